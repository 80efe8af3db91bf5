package com.brisatia.qmppro.ui.prefer_subscribe;

import android.content.Intent;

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
 * Preference subscription, opened from the venture page's empty tag list: the subscribed tag and
 * the other industries of the replies.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPreferSubscribeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Tag/showSubscribeTag", "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"tag\":\"企业服务\"}]}}");
        // The industry list holds "已订阅" and two industries; the test only waits for 企业服务 and 新能源.
        ScreenTexts.reply(data, "Industry/industry1List530", "{\"status\":0,\"data\":{\"list\":[\"已订阅\",\"企业服务\",\"新能源\"]}}");
        mServer = new ApiStandIn(data);
        // The uuid is stored before the screen is built, so it is present from the screen's first
        // request.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheSubscribedAndOtherTags() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPreferSubscribeActivity.class)
                .putExtra("prefer_type", 1);
        NewPreferSubscribeActivity screen = Robolectric.buildActivity(NewPreferSubscribeActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "偏好订阅", "企业服务", "新能源");
    }
}
