/*
 * Opens the full news results for the keyword "云" as a logged-in user. It expects the count header
 * and the news title from a canned search/search reply, served by an ApiStandIn that the try block
 * closes.
 */
package com.brisatia.qmppro.ui.search.news;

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
public class SearchNewsActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheResultsOfTheKeyword() throws Exception {
        // post_time carries a time of day as well as the date; only the title is asserted, so how
        // the time is formatted is not checked here.
        ScreenTexts.reply(data.getRoot().toPath(), "search/search",
                "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"title\":\"云计算迎来新一轮融资\",\"source\":\"科技日报\",\"post_time\":\"2020-05-01 10:00:00\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // The full result lists open from the search page for a logged-in user.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            // The keyword travels in the "search_news" extra, and "新闻(1)" takes its number from
            // the reply's count.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchNewsActivity.class).putExtra("search_news", "云");
            SearchNewsActivity activity = Robolectric.buildActivity(SearchNewsActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "新闻(1)", "云计算迎来新一轮融资");
        }
    }
}
