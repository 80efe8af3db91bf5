/*
 * Checks that the all-tracked-news screen, opened from a project page with a ticket, lists a news
 * item from a getTrackProductContent reply.
 */
package com.brisatia.qmppro.ui.track_all;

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
public class TrackAllActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheNewsTrackedForTheProject() throws Exception {
        // Type and time fill the row, and only the content text is awaited.
        ScreenTexts.reply(data.getRoot().toPath(), "Track/getTrackProductContent",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"星河\",\"type\":\"产品动态\",\"content\":\"星河发布仓储机器人二代\",\"create_time\":\"2020-05-01 10:00:00\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the project page opens all of its tracked news.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackAllActivity.class)
                    .putExtra("track_all_from", "track_all_from_product_detail")
                    .putExtra("track_all_ticket", "t1");
            // Both extras are set the way the project page passes them: the source value and the
            // ticket.
            TrackAllActivity activity = Robolectric.buildActivity(TrackAllActivity.class, intent).setup().get();
            // The title and the item's content must both be on screen.
            ScreenTexts.await(activity, "全部情报", "星河发布仓储机器人二代");
        }
    }
}
