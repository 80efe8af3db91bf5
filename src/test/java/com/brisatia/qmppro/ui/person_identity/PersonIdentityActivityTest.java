/*
 * Fills the identity certification form of a logged-in user and picks a business card image
 * through the result of the picker that the card field starts. It waits until the card preview
 * shows, then submits and expects the screen to finish. The server answers both the image upload
 * and the application with success; waitUntil drives the main looper so that replies posted from
 * other threads run.
 */
package com.brisatia.qmppro.ui.person_identity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.brisatia.qmppro.R;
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

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Identity certification of a logged-in user: with a business card picked and uploaded and the
 * form filled, the application is sent and, accepted, closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonIdentityActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;
    /**
     * A subfolder of the temporary root, so the card.jpg the test creates in the root stays out of
     * the replies.
     */
    private Path mData;

    @Before
    public void setUp() throws Exception {
        mData = folder.newFolder("data").toPath();
        // The upload reply returns an image link; the application reply is an empty success.
        ScreenTexts.reply(mData, "upload/img", "{\"status\":0,\"data\":{\"img_url\":\"http://127.0.0.1/card.jpg\"}}");
        ScreenTexts.reply(mData, "User/userApplyCertification", "{\"status\":0,\"data\":{}}");
        mServer = new ApiStandIn(mData);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        // The app's permission checks for the camera and storage then report granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void sendsTheApplicationWithTheCard() throws Exception {
        PersonIdentityActivity screen = Robolectric.buildActivity(PersonIdentityActivity.class).setup().get();
        ScreenTexts.await(screen, "身份认证", "创业者");
        type(screen, R.id.identity_form_name_text, "张测试");
        type(screen, R.id.identity_form_job_text, "创始人");
        type(screen, R.id.identity_form_wechat_text, "wx_test");
        type(screen, R.id.identity_form_mail_text, "test@example.com");
        type(screen, R.id.identity_form_phone_text, "13800000000");
        type(screen, R.id.identity_form_product_text, "测试项目");

        screen.findViewById(R.id.identity_form_card_text).performClick();
        File card = folder.newFile("card.jpg");
        // Written before the result is delivered, so the file exists when the screen reads the
        // returned uri.
        Files.write(card.toPath(), new byte[]{1, 2, 3});
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Delivers RESULT_OK, with the file's uri as data, to the request that the card field
        // started.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
        // The preview showing is taken as the upload having finished; this wait is not asserted,
        // and submit follows either way.
        waitUntil(() -> screen.findViewById(R.id.identity_form_card_card).isShown());

        screen.findViewById(R.id.identity_submit_text).performClick();
        waitUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Idles the main looper and sleeps 25 ms up to 200 times, about 5 seconds, and stops once the
     * condition holds. It returns silently on timeout, so callers must assert afterwards.
     */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
