/*
 * Drives the trial application screen under Robolectric against ApiStandIn, which answers from the
 * replies ScreenTexts.reply writes into a temporary folder. openFilled builds the activity through
 * its startup and types a name, company, position and phone into the form. Both tests then click
 * send and wait for the success message. The second test also feeds a picked card picture back
 * through the screen's picker result, and captures System.out to check that the upload request
 * carried the file.
 */
package com.brisatia.qmppro.ui.apply_try;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The trial application, opened from the phone login: a filled form is sent and the success panel
 * replaces it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyTryActivityTest {
    /**
     * Each test gets a new folder, so one test's canned endpoints do not carry over into the
     * other.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sendingTheFormShowsTheSuccessPanel() throws Exception {
        Path data = folder.getRoot().toPath();
        // The send endpoint answers status 0 with an empty data object, which the test expects to
        // lead to the success panel.
        ScreenTexts.reply(data, "Apply/applyPro", "{\"status\":0,\"data\":{}}");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            ApplyTryActivity screen = openFilled();
            screen.findViewById(R.id.apply_try_bottom).performClick();
            // Waiting for both the title and the message shows the panel after the reply arrived.
            ScreenTexts.await(screen, "申请试用", "申请已提交，我们会尽快与您联系");
        }
    }

    @Test
    public void theCardPictureIsSentAsAFile() throws Exception {
        // Replies go in a data subfolder so they stay apart from card.jpg, which is created in the
        // folder's root.
        Path data = folder.newFolder("data").toPath();
        // The upload answers with an img_url, and the application reply below is needed for the
        // final send.
        ScreenTexts.reply(data, "Apply/uploadCard", "{\"status\":0,\"data\":{\"img_url\":\"http://127.0.0.1/card.jpg\"}}");
        ScreenTexts.reply(data, "Apply/applyPro", "{\"status\":0,\"data\":{}}");
        // These are granted before the card click, so the click can go on to start the picker that
        // is read back below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            ApplyTryActivity screen = openFilled();
            screen.findViewById(R.id.apply_try_card_text).performClick();
            // The picked file is written after the click and before the result is delivered; its 3
            // bytes are the size the request log must report.
            File card = folder.newFile("card.jpg");
            Files.write(card.toPath(), new byte[]{1, 2, 3});
            // Reads the intent the screen started for a result, so the answer is routed back to
            // that same request.
            Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
            // RESULT_OK with a file Uri plays the user choosing card.jpg in the picker.
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
            // Capture starts here, so the logged lines are the requests made after the card was
            // picked.
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            // The picked card in place; ButterKnife takes the next click after a main-loop turn.
            ScreenTexts.await(screen);
            screen.findViewById(R.id.apply_try_bottom).performClick();
            ScreenTexts.await(screen, "申请已提交，我们会尽快与您联系");
        } finally {
            // Restored in finally, so a failed await does not leave later tests printing into the
            // buffer.
            System.setOut(out);
        }
        // The stand-in prints a multipart file as its name and size.
        String requests = printed.toString("UTF-8");
        assertTrue(requests, requests.matches("(?s).*POST /Apply/uploadCard [^\n]*pic=<file card.jpg, 3 bytes>.*"));
    }

    /** The screen as the phone login opens it, with the form filled. */
    private static ApplyTryActivity openFilled() {
        // setup() carries the activity through create, start and resume before the fields are
        // filled, as the phone login would open it.
        ApplyTryActivity screen = Robolectric.buildActivity(ApplyTryActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.apply_try_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.apply_try_company)).setText("测试资本");
        ((EditText) screen.findViewById(R.id.apply_try_position)).setText("投资经理");
        ((EditText) screen.findViewById(R.id.apply_try_phone)).setText("13800000000");
        return screen;
    }
}
