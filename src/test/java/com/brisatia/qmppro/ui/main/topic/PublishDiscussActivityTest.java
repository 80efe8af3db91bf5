/*
 * Checks that PublishDiscussActivity, started with a topic id and a request code, publishes the
 * typed text and then finishes with RESULT_CODE. setUp stores an empty success reply for
 * Community/addTopicComment and opens ApiStandIn. The test types into the content field, taps the
 * navbar text and polls until the screen finishes.
 */
package com.brisatia.qmppro.ui.main.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.nio.file.Path;

/**
 * Writing a discussion under a topic, as the topic's discussion list opens it: publishing closes
 * the screen with the "published" result.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishDiscussActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // A status of 0 with empty data is the success answer to the publish.
        ScreenTexts.reply(data, "Community/addTopicComment", "{\"status\":0,\"data\":{}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void publishesTheDiscussion() throws Exception {
        // The extras name topic "1" and request code 99.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishDiscussActivity.class)
                .putExtra(PublishDiscussActivity.PARAM_NAME, "1").putExtra(PublishDiscussActivity.PARAM_NAME_REQUEST_CODE, 99);
        PublishDiscussActivity screen = Robolectric.buildActivity(PublishDiscussActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "发布讨论");
        ((EditText) screen.findViewById(R.id.et_content_publish_discuss)).setText("我的看法");
        // The text in the detail navbar acts as the publish button.
        screen.findViewById(R.id.detail_navbar_text).performClick();
        // The reply may be handled off the main thread, so the loop drains the main looper and
        // sleeps 25 ms, up to 200 times or about five seconds, and stops as soon as the screen
        // finishes.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(screen.isFinishing());
        // getResultCode reads the code the screen passed to setResult before finishing.
        assertEquals(PublishDiscussActivity.RESULT_CODE, shadowOf(screen).getResultCode());
    }
}
