package com.brisatia.qmppro.ui.detail.person;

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
public class PersonDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsThePersonHeader() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "person/personDetail", "{\"status\":0,\"data\":{\"list\":{"
                + "\"person_id\":\"p1\",\"ticket\":\"pt1\",\"name\":\"林远\",\"role\":[\"investor\"],"
                + "\"company\":\"远山资本\",\"position\":\"合伙人\",\"work_exp\":[],\"edu_exp\":[],\"win_experience\":[],\"person_news\":[]}}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As a project's team list opens a member. The window is shown before resume sends the
            // request, so that its first layout (which makes the tab pages) comes before the reply,
            // as on a device.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailActivity.class)
                    .putExtra("detail", "p1");
            PersonDetailActivity activity = Robolectric.buildActivity(PersonDetailActivity.class, intent)
                    .create().start().postCreate(null).visible().resume().get();
            ScreenTexts.await(activity, "林远", "投资人", "远山资本", "合伙人");
        }
    }
}
