/*
 * Drives the forward screen from start to finish. A ForwardBean with content, ticket and source is
 * passed as the forward_share_bean extra, and the screen must show that content. A comment is
 * typed and the header's right text is clicked, which sends activity/forwardActivity to
 * ApiStandIn. The test then polls until the screen starts MainActivity and checks that the
 * main_show_page extra asks for the social page.
 */
package com.brisatia.qmppro.ui.forward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForwardActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void forwardsTheFlashAndOpensTheSocialPage() throws Exception {
        // The reply carries status 0 and an empty data object. That is all this success path reads
        // from it.
        ScreenTexts.reply(folder.getRoot().toPath(), "activity/forwardActivity", "{\"status\":0,\"data\":{}}");
        Application app = RuntimeEnvironment.getApplication();
        // The user id is saved before ApiStandIn opens and the screen is built, so the screen runs
        // as a signed-in user.
        SPrefUtils.saveUserUUid(app, "u1");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As a flash news page forwards its item.
            ForwardBean bean = new ForwardBean();
            // The content is one of the texts awaited below, which ties what the screen shows back
            // to the bean.
            bean.setContent("星河智能完成A轮融资");
            bean.setTicket("f1");
            bean.setTransmitSource("1");
            ForwardActivity activity = Robolectric.buildActivity(ForwardActivity.class,
                    new Intent(app, ForwardActivity.class).putExtra("forward_share_bean", bean)).setup().get();
            ScreenTexts.await(activity, "转发到观点", "星河智能完成A轮融资");

            ((EditText) activity.findViewById(R.id.forward_edit)).setText("值得关注");
            // Clicking the header's right text sends the typed comment along with the bean.
            activity.findViewById(R.id.base_head_right_tv).performClick();
            Intent next = null;
            // Polls for at most 200 rounds, each an idle of the main looper and a 25 ms sleep,
            // about five seconds of sleep in all. The request completes off the main thread, and
            // the next activity is started only when the looper runs the posted work.
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // If no activity was started within the loop, next is still null here, and the test
            // ends with a NullPointerException.
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("main_show_social", next.getStringExtra("main_show_page"));
        }
    }
}
