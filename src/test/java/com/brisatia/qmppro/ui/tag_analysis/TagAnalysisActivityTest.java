/*
 * Checks that the tag analysis screen, given a ticket and a list of tag names in its extras, shows
 * the competitors from a competingInfo reply. The first test passes two names and expects the
 * first one, along with a competitor's product and business line. The second test feeds a
 * competitor whose product_grade is an empty string and requires the row to be shown anyway. Both
 * pass their extras under the activity's own PARAMS_ constants, so renaming those keys keeps the
 * tests in step.
 */
package com.brisatia.qmppro.ui.tag_analysis;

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

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TagAnalysisActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheCompetitorsOfTheFirstTag() throws Exception {
        // The grade is "2" here; heat, trend and round fill the row, and only product and business
        // line are checked.
        ScreenTexts.reply(data.getRoot().toPath(), "CompanyDetail/competingInfo",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"星河\",\"yewu\":\"仓储机器人\",\"heat_num\":\"88\",\"product_grade\":\"2\",\"trend\":\"1\",\"lunci\":\"A轮\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // PARAMS_NAME takes an ArrayList<String>, so the fixed-size list from Arrays.asList is
            // copied into one.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagAnalysisActivity.class)
                    .putExtra(TagAnalysisActivity.PARAMS_TICKET, "t1")
                    .putStringArrayListExtra(TagAnalysisActivity.PARAMS_NAME, new ArrayList<>(Arrays.asList("机器人", "物流")));
            TagAnalysisActivity activity = Robolectric.buildActivity(TagAnalysisActivity.class, intent).setup().get();
            // Only the first of the two tag names is awaited, besides the title and the row.
            ScreenTexts.await(activity, "标签分析", "机器人", "星河", "仓储机器人");
        }
    }

    @Test
    public void competitorWithoutGradeIsStillShown() throws Exception {
        // Same row with product_grade set to an empty string, which the screen has to handle
        // without dropping the row.
        ScreenTexts.reply(data.getRoot().toPath(), "CompanyDetail/competingInfo",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"星河\",\"yewu\":\"仓储机器人\",\"heat_num\":\"88\",\"product_grade\":\"\",\"trend\":\"1\",\"lunci\":\"A轮\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // A single tag name, so the only tab is also the first.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagAnalysisActivity.class)
                    .putExtra(TagAnalysisActivity.PARAMS_TICKET, "t1")
                    .putStringArrayListExtra(TagAnalysisActivity.PARAMS_NAME, new ArrayList<>(Arrays.asList("机器人")));
            TagAnalysisActivity activity = Robolectric.buildActivity(TagAnalysisActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "星河", "仓储机器人");
        }
    }
}
