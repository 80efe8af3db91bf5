/*
 * Checks MineFollowActivity with a saved user uuid and phone. It loads common/showFollowlist from
 * ApiStandIn, and the test waits for the title and the followed person's name, company and
 * position.
 */
package com.brisatia.qmppro.ui.mine_follow;

import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * Whom the signed-in user follows, as the mine page opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFollowActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // Unlike the other list replies, data is a bare array with no list or count; the entry
        // carries type person and a ticket.
        ScreenTexts.reply(data, "common/showFollowlist", "{\"status\":0,\"data\":[{\"name\":\"关注人\",\"company\":\"乙公司\",\"position\":\"合伙人\",\"type\":\"person\",\"ticket\":\"p2\"}]}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheFollowed() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        MineFollowActivity screen = Robolectric.buildActivity(MineFollowActivity.class).setup().get();
        ScreenTexts.await(screen, "我的关注", "关注人", "乙公司", "合伙人");
    }
}
