/*
 * Checks that the daily mail settings screen reflects a canned subscription reply from a local
 * ApiStandIn. setUp writes the reply into a temporary folder and then builds the server on it;
 * tearDown closes the server. The test signs a user in and waits for the title, the status line
 * and the mail address.
 */
package com.brisatia.qmppro.ui.my.dailyMail;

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
 * The daily mail settings, as the mine page opens them: the stand-in's subscription state and address.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyMailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The user is subscribed (is_subscribe 1) with an empty tag list.
        ScreenTexts.reply(data, "Tag/homeSubscribeTag", "{\"status\":0,\"data\":{\"is_subscribe\":\"1\",\"email\":\"daily@example.com\",\"list\":[]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheSubscription() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        DailyMailActivity screen = Robolectric.buildActivity(DailyMailActivity.class).setup().get();
        // This status line is the one expected when is_subscribe is 1, and the address comes from
        // the reply's email.
        ScreenTexts.await(screen, "邮件日报管理", "当前开启状态，您将收到以下精选订阅内容", "daily@example.com");
    }
}
