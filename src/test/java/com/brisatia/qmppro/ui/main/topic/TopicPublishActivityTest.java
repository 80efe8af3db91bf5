/*
 * Checks that TopicPublishActivity, given a title, a text and a cover chosen through the picker,
 * uploads the cover, publishes and finishes with RESULT_CODE_OK. setUp stores replies for
 * upload/img and Community/addTopic and opens ApiStandIn. The test grants camera and storage
 * permissions and writes a small JPEG to the cache directory. It then feeds that file back as the
 * picker's result, taps publish and polls until the screen finishes.
 */
package com.brisatia.qmppro.ui.main.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.brisatia.qmppro.R;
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
import java.io.FileOutputStream;
import java.nio.file.Path;

/**
 * Creating a topic, as the topic list opens it: with a name, a text and a picked cover, publishing
 * uploads the cover and closes the screen with the "published" result.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicPublishActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The upload answers with an img_url, and Community/addTopic answers with empty success
        // data.
        ScreenTexts.reply(data, "upload/img", "{\"status\":0,\"data\":{\"img_url\":\"http://127.0.0.1/cover.jpg\"}}");
        ScreenTexts.reply(data, "Community/addTopic", "{\"status\":0,\"data\":{}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void publishesTheTopic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With these permissions already granted, the cover tap is expected to start the picker
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File cover = new File(app.getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // A 40 by 40 ARGB bitmap compressed to JPEG at quality 90 gives a real image file to
            // pick.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TopicPublishActivity screen = Robolectric.buildActivity(TopicPublishActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_title_topic_publish)).setText("新话题");
        ((EditText) screen.findViewById(R.id.et_content_topic_publish)).setText("话题内容");
        // Tapping the logo area starts the image picker, which becomes the next started activity.
        screen.findViewById(R.id.iv_logo_topic_publish).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // Hands the picker's intent back with RESULT_OK and the cover's file Uri, as the screen's
        // result handler would receive it.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        screen.findViewById(R.id.tv_publish_topic_publish).performClick();
        // The upload and publish replies may be handled off the main thread, so the loop drains
        // the main looper and sleeps 25 ms, up to 200 times or about five seconds, until the
        // screen finishes.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(screen.isFinishing());
        // The result code set before finishing must be RESULT_CODE_OK.
        assertEquals(TopicPublishActivity.RESULT_CODE_OK, shadowOf(screen).getResultCode());
    }
}
