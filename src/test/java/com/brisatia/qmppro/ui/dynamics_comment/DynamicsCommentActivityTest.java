/*
 * Robolectric test for a single post's page, opened with its ticket and a from flag of false. It
 * serves the post's detail and its comment list, then checks the title, the author, the post text
 * and the one comment.
 */
package com.brisatia.qmppro.ui.dynamics_comment;

import android.content.Intent;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicsCommentActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsThePostAndItsComments() throws Exception {
        Path data = folder.getRoot().toPath();
        // The post text comes in viewpoint here, while the list replies in the other tests send it
        // as content.
        ScreenTexts.reply(data, "Activity/activityDetailInfo", "{\"status\":0,\"data\":{"
                + "\"ticket\":\"d1\",\"nickname\":\"林远\",\"anonymous\":\"0\",\"like_status\":\"0\",\"like_count\":\"3\","
                + "\"viewpoint\":\"看好具身智能赛道\",\"create_time\":\"2024-05-01 10:00:00\","
                + "\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[]}}");
        // Each comment carries its own like and anonymous fields beside the text checked below.
        ScreenTexts.reply(data, "activity/activityCommentList", "{\"status\":0,\"data\":{\"count\":\"1\","
                + "\"list\":[{\"id\":\"c1\",\"comment\":\"同意，量产是关键\",\"nickname\":\"周一鸣\",\"anonymous\":\"0\",\"like_num\":\"0\",\"like_status\":\"0\","
                + "\"create_time\":\"2024-05-01 11:00:00\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            // As a list of posts opens one post.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicsCommentActivity.class)
                    .putExtra("dynamics_comment_ticket", "d1")
                    .putExtra("dynamics_comment_from", false);
            DynamicsCommentActivity activity = Robolectric.buildActivity(DynamicsCommentActivity.class, intent).setup().get();
            // 观点 is the screen title; the last text comes from the comment list, so both replies
            // must be served.
            ScreenTexts.await(activity, "观点", "林远", "看好具身智能赛道", "同意，量产是关键");
        }
    }
}
