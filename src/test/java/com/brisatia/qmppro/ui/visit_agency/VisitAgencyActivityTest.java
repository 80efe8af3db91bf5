/*
 * Checks that the agencies-watch screen lists a tag from a getJgVisitTagList reply, with its
 * product count shown. The screen needs no extras and no saved user.
 */
package com.brisatia.qmppro.ui.visit_agency;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisitAgencyActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheTagsAgenciesLookAt() throws Exception {
        // The path here starts with lower-case "tag", unlike "Tag/..." in other tests, and has to
        // match the one the screen asks for.
        ScreenTexts.reply(data.getRoot().toPath(), "tag/getJgVisitTagList",
                "{\"status\":0,\"data\":{\"list\":[{\"tag\":\"机器人\",\"product_count\":\"128\",\"hot_num\":\"12.5\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            VisitAgencyActivity activity = Robolectric.buildActivity(VisitAgencyActivity.class).setup().get();
            // The product count "128" is awaited as written in the reply; hot_num is not checked.
            ScreenTexts.await(activity, "一线机构都在看", "机器人", "128");
        }
    }
}
