package com.brisatia.qmppro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host example, not a test (surefire's default includes leave it out): starts the API stand-in
 * on stubs/server/data (or -Dhost.data), launches the launcher activity, or the one named by
 * -Dhost.activity with string extras -Dhost.extras=key=value,..., and follows the activities the
 * app starts, as the system would; lets the main looper run for 5 seconds, prints the texts shown
 * (the window's, a dialog's over it, the last toast) and saves a PNG of the window to
 * target/host.png. -Dhost.uuid and -Dhost.phone first store a signed-in user, as the app's login
 * does; without them the launcher goes to the login screen.
 *
 * Run: mvn test -Dtest=HostExample [-Dhost.uuid=… -Dhost.phone=…] [-Dhost.activity=…
 * -Dhost.extras=…] [-Dhost.data=…]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HostExample {

    @Test
    public void run() throws Exception {
        try (ApiStandIn standIn = new ApiStandIn(Paths.get(System.getProperty("host.data", "stubs/server/data")))) {
            Application app = RuntimeEnvironment.getApplication();
            String uuid = System.getProperty("host.uuid", "");
            if (!uuid.isEmpty()) {
                SPrefUtils.saveUserUUid(app, uuid);
                SPrefUtils.saveUserPhone(app, System.getProperty("host.phone", ""));
            }
            String name = System.getProperty("host.activity", "");
            Intent intent = name.isEmpty()
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
            for (String extra : System.getProperty("host.extras", "").split(",")) {
                int eq = extra.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
                }
            }

            // The main looper's clock moves with real time, so delayed messages run as on a device.
            long end = System.currentTimeMillis() + 5000;
            ActivityController<? extends Activity> shown = launch(intent);
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
                Thread.sleep(25);
                // An activity the shown one starts comes to the front.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    shown.pause().stop();
                    if (shown.get().isFinishing()) {
                        shown.destroy();
                    }
                    shown = launch(next);
                }
            }

            Activity activity = shown.get();
            System.out.println("== " + activity.getClass().getName() + " shows:");
            System.out.print(ScreenTexts.of(activity));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== a dialog over it shows:");
                System.out.print(ScreenTexts.of(dialog.getWindow().getDecorView()));
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("== last toast: " + ShadowToast.getTextOfLatestToast());
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            Path png = Paths.get("target", "host.png");
            Files.createDirectories(png.getParent());
            try (OutputStream out = Files.newOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== window saved to " + png.toAbsolutePath());
        }
    }

    private static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        System.out.println("== launching " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }
}
