/*
 * Tests the captcha screen's three outcomes through one helper. runCaptcha opens the screen
 * against ApiStandIn, clicks the positive button of an alert dialog if one appears, and waits for
 * the screen to finish. With both the start and verify replies written, the result code must be 2.
 * With either reply left out, ApiStandIn answers 404, and the screen must still finish but with
 * another code. Each test writes only the replies its case needs.
 */
package com.brisatia.qmppro.ui.gt3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GtActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aPassedCaptchaReturnsCodeTwo() throws Exception {
        Path data = folder.getRoot().toPath();
        // The start reply gives success 1, a gt value, a challenge and new_captcha 1, which lets
        // the screen go on to show its dialog.
        ScreenTexts.reply(data, "gt/startCaptchaServlet", "{\"status\":0,\"data\":{\"success\":1,\"gt\":\"g1\",\"challenge\":\"c1\",\"new_captcha\":1}}");
        ScreenTexts.reply(data, "gt/verify", "{\"status\":0,\"data\":{}}");
        // getResultCode reads the code the activity passed to setResult. runCaptcha returns only
        // after the screen is finishing, so this is the final code.
        assertEquals(2, shadowOf(runCaptcha(data)).getResultCode());
    }

    @Test
    public void aFailedStartClosesTheScreenWithoutCodeTwo() throws Exception {
        // No reply for gt/startCaptchaServlet: the stand-in answers 404.
        assertNotEquals(2, shadowOf(runCaptcha(folder.getRoot().toPath())).getResultCode());
    }

    @Test
    public void aFailedVerifyClosesTheScreenWithoutCodeTwo() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "gt/startCaptchaServlet", "{\"status\":0,\"data\":{\"success\":1,\"gt\":\"g1\",\"challenge\":\"c1\",\"new_captcha\":1}}");
        // No reply for gt/verify: the stand-in answers 404.
        assertNotEquals(2, shadowOf(runCaptcha(data)).getResultCode());
    }

    /** Opens the screen, passes the captcha when it shows, and waits for the screen to finish. */
    private GtActivity runCaptcha(Path data) throws Exception {
        // ApiStandIn closes as the helper returns. By then the screen has finished, and the caller
        // only reads its result code.
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            // As the phone login opens it before sending a code.
            GtActivity activity = Robolectric.buildActivity(GtActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), GtActivity.class)).setup().get();
            // This stays null if the screen finishes before any alert dialog is shown.
            AlertDialog captcha = null;
            // Stops when a dialog appears, when the screen is finishing, or after 200 rounds of
            // idle and a 25 ms sleep, about five seconds of sleep. The network replies arrive off
            // the main thread, so each round idles the looper to run what they posted.
            for (int i = 0; i < 200 && captcha == null && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
                captcha = ShadowAlertDialog.getLatestAlertDialog();
            }
            // The click happens only when the screen reached its dialog; both failure paths skip
            // it.
            if (captcha != null) {
                captcha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            // This second loop waits only for the finish, with the same bound of 200 rounds.
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // A screen that never finishes fails here, so no test ever reads a result code from a
            // screen that is still open.
            assertTrue(activity.isFinishing());
            return activity;
        }
    }
}
