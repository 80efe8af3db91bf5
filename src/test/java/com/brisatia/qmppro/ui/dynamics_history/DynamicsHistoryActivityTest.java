/*
 * Robolectric test for the signed-in user's own posts. It serves one Activity/myReleaseActivity
 * entry, stores a user uuid, opens the screen with a bare intent and checks the title and the post
 * text.
 */
package com.brisatia.qmppro.ui.dynamics_history;

import android.app.Application;
import android.content.Intent;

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
public class DynamicsHistoryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheUsersOwnPosts() throws Exception {
        // This reply also carries industry_list, which the other post replies leave out.
        ScreenTexts.reply(folder.getRoot().toPath(), "Activity/myReleaseActivity", "{\"status\":0,\"data\":{"
                + "\"min_create_time\":\"2024-05-01 10:00:00\",\"list\":[{\"ticket\":\"d1\",\"nickname\":\"周一鸣\",\"anonymous\":\"0\","
                + "\"like_status\":\"0\",\"like_count\":\"0\",\"comment_num\":\"0\",\"viewpoint\":\"储能赛道进入整合期\","
                + "\"create_time\":\"2024-05-01 10:00:00\",\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[],\"industry_list\":[]}]}}");
        // Signed in: the user's own page opens it.
        Application app = RuntimeEnvironment.getApplication();
        // The uuid must be stored before the activity is built, since the screen lists the
        // signed-in user's posts.
        SPrefUtils.saveUserUUid(app, "u9");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            DynamicsHistoryActivity activity = Robolectric.buildActivity(DynamicsHistoryActivity.class,
                    new Intent(app, DynamicsHistoryActivity.class)).setup().get();
            // 我的发布 is the screen title; the second text comes from the reply's viewpoint field.
            ScreenTexts.await(activity, "我的发布", "储能赛道进入整合期");
        }
    }
}
