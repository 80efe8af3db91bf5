/*
 * Robolectric tests for the list of posts, opened through openPersonsPosts as a person's page
 * does, with a ticket, a publish list type and a person type. One test checks the list title and a
 * post's author and text. The other serves a post with 2345 likes and a uuid, checks the short
 * like count, then clicks the post's top title and checks that the user page starts with that
 * uuid.
 */
package com.brisatia.qmppro.ui.dynamics.dynamicsList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.person.user.UserInformActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicsListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Opens the list as a person's page does: all of the person's posts. */
    private static DynamicsListActivity openPersonsPosts() {
        // dynamic_list_type_publish with type person makes the screen request
        // Activity/userPersonActivity, the reply both tests serve.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicsListActivity.class)
                .putExtra("dynamic_ticket", "pt1")
                .putExtra("dynamic_list_type", "dynamic_list_type_publish")
                .putExtra("type", "person");
        return Robolectric.buildActivity(DynamicsListActivity.class, intent).setup().get();
    }

    @Test
    public void listsThePersonsPosts() throws Exception {
        // min_create_time sits next to list in the data; the single post supplies the nickname and
        // content checked below.
        ScreenTexts.reply(folder.getRoot().toPath(), "Activity/userPersonActivity", "{\"status\":0,\"data\":{"
                + "\"min_create_time\":\"2024-05-01 10:00:00\",\"list\":[{\"ticket\":\"d1\",\"nickname\":\"林远\",\"anonymous\":\"0\","
                + "\"like_status\":\"0\",\"like_count\":\"3\",\"comment_num\":\"1\",\"content\":\"看好具身智能赛道\","
                + "\"create_time\":\"2024-05-01 10:00:00\",\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[]}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            DynamicsListActivity activity = openPersonsPosts();
            // 全部观点 is the screen title for this list type.
            ScreenTexts.await(activity, "全部观点", "林远", "看好具身智能赛道");
        }
    }

    @Test
    public void showsLikesInThousandsAndOpensTheAuthorsUserPage() throws Exception {
        // This reply leaves out min_create_time and adds uuid u9, which the click below must pass
        // on.
        ScreenTexts.reply(folder.getRoot().toPath(), "Activity/userPersonActivity", "{\"status\":0,\"data\":{"
                + "\"list\":[{\"ticket\":\"d1\",\"nickname\":\"林远\",\"uuid\":\"u9\",\"anonymous\":\"0\","
                + "\"like_status\":\"0\",\"like_count\":\"2345\",\"comment_num\":\"1\",\"content\":\"看好\","
                + "\"create_time\":\"2024-05-01 10:00:00\",\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[]}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            DynamicsListActivity activity = openPersonsPosts();
            // like_count 2345 is expected as 2.3k, thousands shown with one decimal.
            ScreenTexts.await(activity, "林远", "2.3k");
            // Clicks the post's top title view, the first such view in the activity's layout.
            activity.findViewById(R.id.dynamics_top_title).performClick();
            // getNextStartedActivity returns the intent the click started, or null if none, so the
            // lines below fail if nothing opened.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(UserInformActivity.class.getName(), next.getComponent().getClassName());
            // The author's uuid u9 must reach UserInformActivity under card_unionids_intent.
            assertEquals("u9", next.getStringExtra("card_unionids_intent"));
        }
    }
}
