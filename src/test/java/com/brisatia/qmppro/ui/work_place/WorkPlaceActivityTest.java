/*
 * Robolectric test that serves a one-person list from person/getPersonList and opens the work
 * place screen with no extras. It then expects both the text 全部 and that person's name on screen.
 */
package com.brisatia.qmppro.ui.work_place;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkPlaceActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsThePersons() throws Exception {
        // count is 1, matching the single entry in list.
        ScreenTexts.reply(data.getRoot().toPath(), "person/getPersonList",
                "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"id\":\"p1\",\"name\":\"赵合伙\",\"agency\":\"星河资本\",\"zhiwu\":\"合伙人\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            WorkPlaceActivity activity = Robolectric.buildActivity(WorkPlaceActivity.class).setup().get();
            ScreenTexts.await(activity, "全部", "赵合伙");
        }
    }
}
