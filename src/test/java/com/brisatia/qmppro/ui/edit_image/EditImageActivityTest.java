/*
 * Runs the image editor under Robolectric through a full pick, upload and save. Two replies are
 * written into a data folder: one for upload/img carrying img_url, and one for
 * User/updateUserProfile. A small file stands for the picked image. The test taps the right-hand
 * control, captures the activity the screen starts for a result, and feeds the file back as its
 * data URI. It pumps the main looper until the screen finishes, then checks the result code and
 * the returned URL.
 */
package com.brisatia.qmppro.ui.edit_image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EditImageActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void uploadsThePickedImageAndReturnsItsUrl() throws Exception {
        // Replies live in their own subfolder so the picked image file, created in the root, stays
        // apart from what ApiStandIn is opened on.
        File data = folder.newFolder("data");
        // The upload reply's img_url is the value expected back at the end, so it must differ from
        // the edit_image_value passed in.
        ScreenTexts.reply(data.toPath(), "upload/img", "{\"status\":0,\"data\":{\"img_url\":\"http://img.example/head.png\"}}");
        ScreenTexts.reply(data.toPath(), "User/updateUserProfile", "{\"status\":0,\"data\":{}}");
        File picked = folder.newFile("head.png");
        // Only the file's existence matters here; its three bytes are not an image.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        try (ApiStandIn ignored = new ApiStandIn(data.toPath())) {
            // As the profile page opens it for the head image.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class)
                    .putExtra("edit_image_title", "我的头像")
                    .putExtra("edit_image_ticket", "t1")
                    .putExtra("edit_image_type", "edit_image_type_head_image")
                    .putExtra("edit_image_value", "http://img.example/old.png");
            EditImageActivity activity = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "我的头像");

            // The picker hands back one file.
            activity.findViewById(com.brisatia.qmppro.R.id.right_tv).performClick();
            // The tap on right_tv starts a picker for a result, and this reads back the intent it
            // used so the reply can be matched to it.
            Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
            // receiveResult delivers RESULT_OK with the file URI to the same request, as the
            // picker would, which starts the upload.
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            // The reply to the save closes the screen.
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.isFinishing());
            // The head image editor finishes with result code 1216.
            assertEquals(1216, shadowOf(activity).getResultCode());
            // The returned value is the uploaded URL from the upload reply, not the old one from
            // the intent.
            assertEquals("http://img.example/head.png", shadowOf(activity).getResultIntent().getStringExtra("edit_image_value"));
        }
    }
}
