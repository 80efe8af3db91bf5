/*
 * Checks that the value-messages screen, opened with a project ticket under
 * ValueDynamicsActivity.PARAMS_NAME, lists a message from a showValueDynamicsList reply.
 */
package com.brisatia.qmppro.ui.value_dynamics;

import android.content.Intent;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValueDynamicsActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheValueMessagesOfTheProject() throws Exception {
        // A single message; only its content is checked, not its time.
        ScreenTexts.reply(data.getRoot().toPath(), "Activity/showValueDynamicsList",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"content\":\"星河完成B轮融资\",\"create_time\":\"2020-05-01\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As its starter toMe builds it.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValueDynamicsActivity.class)
                    .putExtra(ValueDynamicsActivity.PARAMS_NAME, "t1");
            // The extra goes in under the activity's own constant, so the key cannot drift from
            // the one it reads.
            ValueDynamicsActivity activity = Robolectric.buildActivity(ValueDynamicsActivity.class, intent).setup().get();
            // The title and the message content must both be on screen.
            ScreenTexts.await(activity, "价值消息", "星河完成B轮融资");
        }
    }
}
