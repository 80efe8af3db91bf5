/*
 * Opens the full project results for the keyword "云" as a logged-in user. It expects the count
 * header and a project row from a canned search/search reply, served by an ApiStandIn that the try
 * block closes.
 */
package com.brisatia.qmppro.ui.search.project;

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
public class SearchProjectActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheResultsOfTheKeyword() throws Exception {
        // The second expected text is the reply's yewu value rather than its product value, so the
        // row is checked through that field.
        ScreenTexts.reply(data.getRoot().toPath(), "search/search",
                "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"product\":\"云帆\",\"highlight_string\":\"<em>云</em>\",\"yewu\":\"云端协同办公\",\"recent_lunci\":\"A轮\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // The full result lists open from the search page for a logged-in user.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            // The keyword travels in the "search_project" extra, and "项目(1)" takes its number from
            // the reply's count.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchProjectActivity.class).putExtra("search_project", "云");
            SearchProjectActivity activity = Robolectric.buildActivity(SearchProjectActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "项目(1)", "云端协同办公");
        }
    }
}
