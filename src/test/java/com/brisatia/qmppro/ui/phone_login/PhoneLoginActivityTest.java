/*
 * Drives the phone login screen against canned replies for phone login, user authority and
 * subscribed tags. The first test types a phone number and a code, taps login and polls the main
 * looper until the screen finishes; it then checks the stored uuid and the started main activity.
 * The second test pauses the login screen and sends a WeChat auth answer through the SDK channel.
 * It builds the entry activity the channel starts, and after resume it watches standard output for
 * the getToken request carrying the WeChat code.
 */
package com.brisatia.qmppro.ui.phone_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.main.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

/**
 * Login by phone and SMS code: accepted by the server for a bound account, the user is stored
 * and the main screen opens. WeChat's answer to a WeChat login: its code goes out with the login.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The reply marks the account as bound with bind_flag "1". Its uuid "u1" is what the first
        // test later reads back from preferences.
        ScreenTexts.reply(data, "login/phone", "{\"status\":0,\"data\":{\"bind_flag\":\"1\",\"uuid\":\"u1\",\"unionid\":\"w1\"}}");
        ScreenTexts.reply(data, "user/userAuthority", "{\"status\":0,\"data\":{\"auth_list\":{}}}");
        ScreenTexts.reply(data, "Tag/showSubscribeTag", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void codeLoginStoresTheUserAndOpensTheMainScreen() throws Exception {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ScreenTexts.await(screen, "验证码登录");
        ((EditText) screen.findViewById(R.id.phone_login_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.phone_login_verify_code)).setText("123456");
        screen.findViewById(R.id.phone_login_login).performClick();

        Context app = RuntimeEnvironment.getApplication();
        // Up to 200 rounds of 25 ms, about five seconds, drain the main looper so the network
        // callback can run. The loop stops as soon as the screen finishes.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("u1", SPrefUtils.loadUserUUid(app));
        // The next activity started by the login screen must be the main screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weChatAnswerCodeGoesOutWithTheLogin() throws Exception {
        ActivityController<PhoneLoginActivity> login = Robolectric.buildActivity(PhoneLoginActivity.class).setup();
        ScreenTexts.await(login.get(), "验证码登录");
        // The login screen is paused while the answer arrives. The getToken request is expected
        // only after the later resume.
        login.pause();
        // WeChat answers through its SDK's channel, which starts the app's entry activity.
        Context app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-1";
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = app.getPackageName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, answer);
        // The activity the SDK channel started is read from the application shadow and resolved
        // through the package manager. It must be exported and must finish right after setup.
        Intent fromWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityInfo entry = app.getPackageManager().getActivityInfo(fromWeChat.getComponent(), 0);
        assertTrue(entry.exported);
        Class<? extends Activity> entryClass = Class.forName(entry.name).asSubclass(Activity.class);
        assertTrue(Robolectric.buildActivity(entryClass, fromWeChat).setup().get().isFinishing());

        // Standard output is swapped for a UTF-8 buffer so awaitRequest can search the printed
        // text for the getToken line and the code in its body.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            login.resume();
            ScreenTexts.awaitRequest(printed, "POST /login/getToken ", "\"code\":\"wx-code-1\"");
        } finally {
            // Restores the real standard output even when the wait fails.
            System.setOut(out);
        }
    }
}
