/*
 * Drives CreateFeedActivity under Robolectric through two cases: a successful send, and a failed
 * send followed by an empty one. Replies are files in a temporary folder on which ApiStandIn is
 * opened, and with no Feedback/editFeedbackApp file the send fails. Both tests type into
 * create_feed_edit and click the feed view. They then run the main looper until the screen
 * finishes or a toast appears.
 */
package com.brisatia.qmppro.ui.create_feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.time.Duration;

/**
 * Writing feedback, opened from "my feedback": a sent text is acknowledged and the screen closes
 * with the result its caller waits for.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateFeedActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sentFeedbackIsAcknowledged() throws Exception {
        Path data = folder.getRoot().toPath();
        // Status 0 with an empty data object is the reply this test treats as a successful send.
        ScreenTexts.reply(data, "Feedback/editFeedbackApp", "{\"status\":0,\"data\":{}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            CreateFeedActivity screen = Robolectric.buildActivity(CreateFeedActivity.class).setup().get();
            ScreenTexts.await(screen, "我要反馈", "反馈");
            ((EditText) screen.findViewById(R.id.create_feed_edit)).setText("列表加载有点慢");
            screen.findViewById(R.id.feed).performClick();
            // Runs up to 200 rounds of the main looper, each followed by a 25 ms sleep. That gives
            // the reply about 5 seconds to arrive and the activity to call finish.
            for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertTrue("feedback screen still open", screen.isFinishing());
            assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
            // 101 is the result code the screen leaves for the caller waiting on it.
            assertEquals(101, shadowOf(screen).getResultCode());
        }
    }

    @Test
    public void anEmptyFeedbackIsRefusedAfterAFailedSend() throws Exception {
        // The stand-in has no reply for the feedback: the first send fails with a toast.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            CreateFeedActivity screen = Robolectric.buildActivity(CreateFeedActivity.class).setup().get();
            EditText edit = screen.findViewById(R.id.create_feed_edit);
            edit.setText("列表加载有点慢");
            screen.findViewById(R.id.feed).performClick();
            // Waits at most the same 5 seconds for the first toast, the one from the failed send.
            for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // A second later, the text cleared, the user taps again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            edit.setText("");
            screen.findViewById(R.id.feed).performClick();
            // The empty click is checked right away, with no looper run. This means the empty-text
            // refusal must happen on the click itself, before any request.
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        }
    }
}
