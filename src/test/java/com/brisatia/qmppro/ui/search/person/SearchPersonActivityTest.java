package com.brisatia.qmppro.ui.search.person;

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
public class SearchPersonActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheResultsOfTheKeyword() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "search/search",
                "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"name\":\"云中君\",\"highlight_string\":\"<em>云</em>\",\"zhiwei\":[{\"name\":\"云帆科技\",\"zhiwu\":\"CEO\"}]}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // The full result lists open from the search page for a logged-in user.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPersonActivity.class).putExtra("search_person", "云");
            SearchPersonActivity activity = Robolectric.buildActivity(SearchPersonActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "人物(1)", "云中君");
        }
    }

    @Test
    public void aPersonWithoutNameMatchedByNameShowsTheReason() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "search/search",
                "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"match_reason\":\"人名匹配：云\",\"highlight_string\":\"<em>云</em>\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPersonActivity.class).putExtra("search_person", "云");
            SearchPersonActivity activity = Robolectric.buildActivity(SearchPersonActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "人物(1)", "人名匹配：云");
        }
    }
}
