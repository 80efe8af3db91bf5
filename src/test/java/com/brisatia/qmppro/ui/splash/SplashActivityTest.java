/*
 * Covers how the launch screen routes a signed-in user and how the main screen reacts to an update
 * check. Each test works against replies written into a temporary folder and served through
 * ApiStandIn. The signed-in state comes from the user id and phone saved with SPrefUtils before
 * any activity is built. Two tests poll the main looper in a bounded loop, because the update
 * dialog or the next screen appears only after a reply or a failed request. The first test instead
 * reads the started activity right after setup.
 */
package com.brisatia.qmppro.ui.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.brisatia.qmppro.R;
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
import org.robolectric.shadows.ShadowActivity;

/**
 * The start: for a user signed in as the login stores it, the launcher goes to the main screen,
 * whose first tab shows the stand-in's recommended products.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * A fresh folder for each test, so replies written by one test never reach another.
     */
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
            // Stored before the splash is built, so the splash finds the flag already set when it
            // starts.
            SharedPreferencesData.getSharedPreferencesData().putDataWithCommit("is_enter_selected_race", true);

            // Resolves the launcher intent from the manifest, so the assertion below fails if
            // another activity becomes the launcher.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            // Read right after setup with no looper idling, so the routing must already have
            // happened by then.
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());

            // Built from the exact intent the splash started, so any extras it carried reach
            // MainActivity.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Besides the first tab's title and row, the five bottom-tab labels are checked.
            ScreenTexts.await(main, "热门", "测试科技", "测试数据服务", "首页", "事件", "资讯", "发现", "我的");
        }
    }

    /**
     * A forced update found at the start: a user who once refused storage is asked for it again by
     * the dialog's update button.
     */
    @Test
    public void forcedUpdateAsksAgainForStorage() throws Exception {
        Path data = folder.getRoot().toPath();
        // state 2 is the value the test treats as a forced update, and the version and content
        // fill the dialog.
        ScreenTexts.reply(data, "common/androidVersionJudge", "{\"status\":0,\"data\":{\"state\":2,\"version\":\"3.2.6\",\"content\":\"修复问题\",\"download_address\":\"http://127.0.0.1/qmp.apk\",\"download_md5\":\"\"}}");
        try (ApiStandIn server = new ApiStandIn(data)) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            DialogFragment update = null;
            // Up to 200 rounds of idling the main looper with a 25 ms pause, about five seconds in
            // all, until a fragment tagged "update" is added.
            for (int i = 0; i < 200 && update == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                update = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update");
                Thread.sleep(25);
            }
            assertNotNull(update);
            // Makes the platform report that storage was refused before; this is the case in which
            // the update button is expected to ask again.
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            update.getDialog().findViewById(R.id.update_dialog_update).performClick();
            // Idles so the work the click posts runs before the last permission request is read.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            assertNotNull("no permission asked for", asked);
            // The request must hold exactly one permission, write storage.
            assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        }
    }

    /** A signed-in user whose tag check fails (no reply) still goes on to the main screen. */
    @Test
    public void failedTagCheckStillOpensMain() throws Exception {
        try (ApiStandIn server = new ApiStandIn(folder.getRoot().toPath())) {
            Application app = RuntimeEnvironment.getApplication();
            SPrefUtils.saveUserUUid(app, "test-uuid");
            SPrefUtils.saveUserPhone(app, "13800000000");
            // Built with no intent, unlike the first test, which started from the launcher intent.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = null;
            // Unlike the first test, the route comes only after the failed request, so the looper
            // is idled until a started activity shows up, for at most about five seconds.
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(splash).getNextStartedActivity();
                Thread.sleep(25);
            }
            assertNotNull("splash routed nowhere", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The splash also has to finish, so the user cannot go back to it.
            assertTrue(splash.isFinishing());
        }
    }
}
