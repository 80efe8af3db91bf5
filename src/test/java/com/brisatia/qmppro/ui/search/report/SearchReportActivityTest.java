/*
 * Opens the full report results for the keyword "云" as a logged-in user. It expects the count
 * header and the report name from a canned search/search reply, served by an ApiStandIn that the
 * try block closes.
 */
package com.brisatia.qmppro.ui.search.report;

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
public class SearchReportActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheResultsOfTheKeyword() throws Exception {
        // The id is sent as the string "7"; report_source and report_date are in the row but are
        // not asserted.
        ScreenTexts.reply(data.getRoot().toPath(), "search/search",
                "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"id\":\"7\",\"name\":\"云计算行业报告\",\"report_source\":\"研究院\",\"report_date\":\"2020-01-01\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // The full result lists open from the search page for a logged-in user.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            // The keyword travels in the "search_report" extra, and "报告(1)" takes its number from
            // the reply's count.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchReportActivity.class).putExtra("search_report", "云");
            SearchReportActivity activity = Robolectric.buildActivity(SearchReportActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "报告(1)", "云计算行业报告");
        }
    }
}
