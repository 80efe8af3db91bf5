package com.brisatia.qmppro.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.main.MainActivity;

import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: for a user signed in as the login stores it, the launcher goes to the main screen,
 * whose first tab shows the stand-in's recommended products.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void launcherOpensMainWithFirstTabFilled() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "product/showRecommendedProduct", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"测试科技\",\"yewu\":\"测试数据服务\"}]}}");
        try (ApiStandIn server = new ApiStandIn(data)) {
            Application app = RuntimeEnvironment.getApplication();
            SPrefUtils.saveUserUUid(app, "test-uuid");
            SPrefUtils.saveUserPhone(app, "13800000000");
            SharedPreferencesData.getSharedPreferencesData().putDataWithCommit("is_enter_selected_race", true);

            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            ScreenTexts.await(main, "热门", "测试科技", "测试数据服务", "首页", "事件", "资讯", "发现", "我的");
        }
    }
}
