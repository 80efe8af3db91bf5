/*
 * Opens the full company results for the keyword "云" as a logged-in user. It expects the count
 * header and the company name from a canned search/search reply, served by an ApiStandIn that the
 * try block closes.
 */
package com.brisatia.qmppro.ui.search.company;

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
public class SearchCompanyActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheResultsOfTheKeyword() throws Exception {
        // Besides the company name, the row carries company_faren, qy_ziben and qy_time, none of
        // which is asserted.
        ScreenTexts.reply(data.getRoot().toPath(), "search/search",
                "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"company\":\"云帆科技有限公司\",\"company_faren\":\"王五\",\"qy_ziben\":\"100万\",\"qy_time\":\"2015-06-01\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // The full result lists open from the search page for a logged-in user.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            // The keyword travels in the "search_company" extra, and "公司(1)" takes its number from
            // the reply's count of 1.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCompanyActivity.class).putExtra("search_company", "云");
            SearchCompanyActivity activity = Robolectric.buildActivity(SearchCompanyActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "公司(1)", "云帆科技有限公司");
        }
    }
}
