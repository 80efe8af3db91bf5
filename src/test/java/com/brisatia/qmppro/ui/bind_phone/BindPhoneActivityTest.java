/*
 * Exercises the phone binding screen with a uuid and union id already saved. One test types a
 * number, taps the code button and expects its label to become the resend countdown. The other two
 * share bindLeavesTheScreen. It submits a number and code, polls for the next started activity,
 * and checks that it is the track choice and that the bind screen is finishing. The two differ in
 * whether user/getUserInfo has a reply, so leaving must not depend on that call succeeding.
 */
package com.brisatia.qmppro.ui.bind_phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.selected_race.SelectedRaceActivity;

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
 * them): asking for a code starts the resend countdown, and a bind the server accepts leaves the
 * screen for the track choice.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void askingForACodeStartsTheCountdown() throws Exception {
        Path data = folder.getRoot().toPath();
        // The code request answers status 0, which is expected to start the countdown.
        ScreenTexts.reply(data, "login/sendVerifyCode", "{\"status\":0,\"data\":{\"message\":\"ok\"}}");
        Application app = RuntimeEnvironment.getApplication();
        SPrefUtils.saveUserUUid(app, "u1");
        SPrefUtils.saveWechatUnionId(app, "wx1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
            ScreenTexts.await(screen, "绑定手机号", "获取验证码");
            ((EditText) screen.findViewById(R.id.bind_phone_number)).setText("13800000000");
            // The code button; its label changing to 重新获取( shows the countdown began, without
            // checking the seconds that follow.
            screen.findViewById(R.id.bind_phone_time).performClick();
            ScreenTexts.await(screen, "重新获取(");
        }
    }

    @Test
    public void anAcceptedBindLeavesTheScreen() throws Exception {
        Path data = folder.getRoot().toPath();
        // A user info reply with a bound phone, for the path where that call succeeds.
        ScreenTexts.reply(data, "user/getUserInfo", "{\"status\":0,\"data\":{\"nickname\":\"n1\",\"bind_phone\":\"13800000000\",\"claim_type\":\"0\"}}");
        bindLeavesTheScreen(data);
    }

    @Test
    public void anAcceptedBindLeavesTheScreenWhenTheUserInfoFails() throws Exception {
        // No reply for user/getUserInfo: the stand-in answers 404.
        bindLeavesTheScreen(folder.getRoot().toPath());
    }

    /**
     * Adds the bind and simple-info replies and the saved ids on top of whatever the caller put in
     * the folder. It then submits the form and asserts the screen moves to the track choice.
     */
    private void bindLeavesTheScreen(Path data) throws Exception {
        // A bind reply with flag 0, followed by addSimpleInfo, is the accepted path this helper
        // drives.
        ScreenTexts.reply(data, "login/bindMobile", "{\"status\":0,\"data\":{\"flag\":0}}");
        ScreenTexts.reply(data, "login/addSimpleInfo", "{\"status\":0,\"data\":{}}");
        Application app = RuntimeEnvironment.getApplication();
        SPrefUtils.saveUserUUid(app, "u1");
        SPrefUtils.saveWechatUnionId(app, "wx1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
            ScreenTexts.await(screen, "绑定手机号");
            ((EditText) screen.findViewById(R.id.bind_phone_number)).setText("13800000000");
            ((EditText) screen.findViewById(R.id.bind_phone_code)).setText("123456");
            screen.findViewById(R.id.bind_phone_submit).performClick();
            Intent next = null;
            // Up to 200 rounds of 25 ms. Each round runs pending main-looper work, then takes the
            // next started intent, so the chained replies have time to return.
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
                Thread.sleep(25);
            }
            assertNotNull("nothing started", next);
            // The started screen must be the track choice, SelectedRaceActivity.
            assertEquals(SelectedRaceActivity.class.getName(), next.getComponent().getClassName());
            // Finishing shows the bind screen closed itself rather than staying under the track
            // choice.
            assertTrue("the bind screen stays", screen.isFinishing());
        }
    }
}
