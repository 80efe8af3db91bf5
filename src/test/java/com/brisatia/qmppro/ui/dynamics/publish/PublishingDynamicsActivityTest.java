/*
 * Robolectric tests for the post publishing screen. One opens it from an agency page with a
 * selected agency node, types text, taps publish and waits until the activity finishes with result
 * code 1200. The other hands the screen a picture through onActivityResult, taps publish while
 * upload/img has no reply so the upload fails, waits for the toast, then adds the upload reply and
 * taps again, expecting the activity to finish. Each test stores a user uuid first, and both poll
 * the main looper for up to about 5 seconds.
 */
package com.brisatia.qmppro.ui.dynamics.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PublishingDynamicsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void publishesAPostAboutTheAgency() throws Exception {
        // The release reply is served in both tests; the first test needs no upload reply because
        // it adds no picture.
        ScreenTexts.reply(folder.getRoot().toPath(), "activity/releaseActivity", "{\"status\":0,\"message\":\"success\"}");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so each test stores the signed-in
        // user's uuid itself before the activity opens.
        SPrefUtils.saveUserUUid(app, "u1");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As an agency's page opens it, with the agency as the post's relation.
            NodeBean node = new NodeBean();
            node.setNodeType(NodeBean.NodeType.NODE_TYPE_AGENCY);
            node.setText("远山资本");
            node.setTicket("T2");
            // The node is marked selected before it is sent, as it would be when chosen as the
            // post's relation.
            node.setSelected(true);
            Intent intent = new Intent(app, PublishingDynamicsActivity.class)
                    .putExtra("publish_dynamics_relation_node", node)
                    .putExtra("release_position", "3");
            PublishingDynamicsActivity activity = Robolectric.buildActivity(PublishingDynamicsActivity.class, intent).setup().get();
            // 发布观点 is the screen title; waiting for it ensures setup has drawn the screen before
            // the text is typed.
            ScreenTexts.await(activity, "发布观点");

            ((EditText) activity.findViewById(R.id.bottom_view_text)).setText("看好这家机构的硬科技布局");
            // The navbar text acts as the publish button.
            activity.findViewById(R.id.detail_navbar_text).performClick();
            // Up to 200 passes of idle and a 25 ms sleep, about 5 seconds, for the release request
            // to return and the activity to finish.
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertTrue(activity.isFinishing());
            // 1200 is the result code the caller receives after a successful publish.
            assertEquals(1200, shadowOf(activity).getResultCode());
        }
    }

    @Test
    public void publishesAgainAfterAFailedUpload() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "activity/releaseActivity", "{\"status\":0,\"message\":\"success\"}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // Built with no intent extras, so the post has no preset relation.
            PublishingDynamicsActivity activity = Robolectric.buildActivity(PublishingDynamicsActivity.class).setup().get();
            // Feeds the activity request code 23 with RESULT_OK and the Uri of an empty a.jpg
            // created in the temporary folder, as if a picture had been picked.
            activity.onActivityResult(23, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder.newFile("a.jpg"))));
            // The stand-in has no upload reply yet, so the picture's upload fails.
            activity.findViewById(R.id.detail_navbar_text).performClick();
            // A toast is the sign the failed upload was reported; the loop stops as soon as one
            // appears.
            for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // The upload reply is written while ApiStandIn is already open; the second tap relies
            // on it being served.
            ScreenTexts.reply(folder.getRoot().toPath(), "upload/img", "{\"status\":0,\"data\":{\"img_url\":\"http://127.0.0.1/a.jpg\"}}");
            // Runs main-looper tasks due within one second of simulated time, clearing work left
            // from the failed attempt before the retry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Tapping publish again must retry the upload instead of staying stuck after the
            // failure.
            activity.findViewById(R.id.detail_navbar_text).performClick();
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // Finishing proves the retried upload and the release both went through.
            assertTrue(activity.isFinishing());
        }
    }
}
