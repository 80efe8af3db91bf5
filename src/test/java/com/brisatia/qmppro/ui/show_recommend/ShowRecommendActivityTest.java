/*
 * Checks that the hot-projects screen lists a project from a showRecommendedProduct reply,
 * matching on the page title, the product name and its business line.
 */
package com.brisatia.qmppro.ui.show_recommend;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowRecommendActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheRecommendedProjects() throws Exception {
        // The reply is written before ApiStandIn opens, so it is already there when the screen
        // sets up.
        ScreenTexts.reply(data.getRoot().toPath(), "product/showRecommendedProduct",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"星河\",\"yewu\":\"智能仓储机器人\",\"hangye1\":\"物流\",\"product_grade\":\"3\",\"lunci\":\"B轮\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            ShowRecommendActivity activity = Robolectric.buildActivity(ShowRecommendActivity.class).setup().get();
            // Only product and yewu are checked; the other fields in the reply fill the rest of
            // the row.
            ScreenTexts.await(activity, "热点项目", "星河", "智能仓储机器人");
        }
    }
}
