/*
 * Opens MyPersonDetailActivity under Robolectric the way the user's own page does. It checks the
 * header of a person/personDetail reply written into a temporary folder, with ApiStandIn opened on
 * that folder.
 */
package com.brisatia.qmppro.ui.detail.myperson;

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
public class MyPersonDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheUsersOwnProfile() throws Exception {
        // person_id p9 is the same id stored with savePersonId and passed as the detail extra. The
        // role investor is expected to read as 投资人.
        ScreenTexts.reply(folder.getRoot().toPath(), "person/personDetail", "{\"status\":0,\"data\":{\"list\":{"
                + "\"person_id\":\"p9\",\"ticket\":\"pt9\",\"name\":\"周一鸣\",\"role\":[\"investor\"],"
                + "\"jieshao\":\"专注早期科技投资\",\"work_exp\":[],\"edu_exp\":[],\"win_experience\":[]}}}");
        // Signed in, with the person id the own page stores.
        Application app = RuntimeEnvironment.getApplication();
        // Both a user id and a person id are stored before the activity is built.
        SPrefUtils.saveUserUUid(app, "u9");
        SPrefUtils.savePersonId(app, "p9");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the user's own page opens it.
            Intent intent = new Intent(app, MyPersonDetailActivity.class).putExtra("detail", "p9");
            MyPersonDetailActivity activity = Robolectric.buildActivity(MyPersonDetailActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "周一鸣", "投资人", "专注早期科技投资");
        }
    }
}
