package com.brisatia.qmppro.ui.phone_login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.main.MainActivity;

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
 * Login by phone and SMS code: accepted by the server for a bound account, the user is stored
 * and the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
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
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("u1", SPrefUtils.loadUserUUid(app));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
