/*
 * Checks that the mine page shows the user and counts from two canned replies served by a local
 * ApiStandIn. setUp writes both replies into a temporary folder before building the server on it,
 * and tearDown closes the server. The test signs a user in and waits for the nickname, a fixed
 * entry and the activity count.
 */
package com.brisatia.qmppro.ui.my.mine;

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
 * The mine page, as the home title's avatar opens it for a signed-in user: the stand-in's user and counts.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // Paths are written with the letter case the screen requests: user/getUserInfo here and
        // User/getBaseCount below.
        ScreenTexts.reply(data, "user/getUserInfo", "{\"status\":0,\"data\":{\"nickname\":\"测试用户\",\"claim_type\":\"2\",\"bind_phone\":\"13800000000\",\"vip_type\":\"普通会员\",\"vip_end_time\":\"2030-01-01 00:00:00\",\"company\":\"测试公司\"}}");
        ScreenTexts.reply(data, "User/getBaseCount", "{\"status\":0,\"data\":{\"activity_count\":\"17\",\"focus_count\":\"3\",\"fans_count\":\"2\",\"praise_count\":\"5\"}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheUserAndCounts() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        MyPageActivity screen = Robolectric.buildActivity(MyPageActivity.class).setup().get();
        // 17 is activity_count from the count reply; 我的名片 is not in either reply, so it comes from
        // the page itself.
        ScreenTexts.await(screen, "测试用户", "我的名片", "17");
    }
}
