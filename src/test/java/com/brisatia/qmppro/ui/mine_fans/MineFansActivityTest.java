/*
 * Checks MineFansActivity with a saved user uuid and phone. It loads User/fansList from
 * ApiStandIn, and the test waits for the title and the one fan's nickname, company and position.
 */
package com.brisatia.qmppro.ui.mine_fans;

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
 * The signed-in user's fans, as the mine page opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFansActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // is_focus is given as the number 0, unlike the string flags in the other replies.
        ScreenTexts.reply(data, "User/fansList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"nickname\":\"粉丝甲\",\"company\":\"甲公司\",\"position\":\"经理\",\"is_focus\":0,\"ticket\":\"f1\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheFans() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        MineFansActivity screen = Robolectric.buildActivity(MineFansActivity.class).setup().get();
        // The title is followed by the fan's nickname, company and position from the reply.
        ScreenTexts.await(screen, "我的粉丝", "粉丝甲", "甲公司", "经理");
    }
}
