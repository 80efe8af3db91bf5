package com.brisatia.qmppro.ui.bind_phone;

import android.app.Application;
import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * Binding a phone after a WeChat login without one (uuid and union id saved as the login saves
 * them): asking for a code starts the resend countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void askingForACodeStartsTheCountdown() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "login/sendVerifyCode", "{\"status\":0,\"data\":{\"message\":\"ok\"}}");
        Application app = RuntimeEnvironment.getApplication();
        SPrefUtils.saveUserUUid(app, "u1");
        SPrefUtils.saveWechatUnionId(app, "wx1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
            ScreenTexts.await(screen, "绑定手机号", "获取验证码");
            ((EditText) screen.findViewById(R.id.bind_phone_number)).setText("13800000000");
            screen.findViewById(R.id.bind_phone_time).performClick();
            ScreenTexts.await(screen, "重新获取(");
        }
    }
}
