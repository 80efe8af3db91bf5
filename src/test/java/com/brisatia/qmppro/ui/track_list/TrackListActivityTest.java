/*
 * Checks that the tracked-projects list, with a saved user id, shows a project from a getTrackList
 * reply and marks it as tracked.
 */
package com.brisatia.qmppro.ui.track_list;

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

@RunWith(RobolectricTestRunner.class)
public class TrackListActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheTrackedProjects() throws Exception {
        // is_track is the number 1 here, not a string, and it is the value for which the tracked
        // label "已追踪" is expected.
        ScreenTexts.reply(data.getRoot().toPath(), "Track/getTrackList",
                "{\"status\":0,\"data\":{\"list\":[{\"project_name\":\"星河\",\"miaoshu\":\"仓储机器人\",\"is_track\":1}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // Opened from the mine page of a logged-in user.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            TrackListActivity activity = Robolectric.buildActivity(TrackListActivity.class).setup().get();
            // Besides name and description, the tracked label must appear for this row.
            ScreenTexts.await(activity, "项目", "星河", "仓储机器人", "已追踪");
        }
    }
}
