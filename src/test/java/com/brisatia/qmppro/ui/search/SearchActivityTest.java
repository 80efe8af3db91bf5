/*
 * Opens the search page with a canned Search/searchHotWord reply of two keywords, one with is_hot
 * "1" and one with "0", and expects both keywords on screen whatever flag each carries; the
 * ApiStandIn serving the temporary folder is closed when the try block ends.
 */
package com.brisatia.qmppro.ui.search;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheHotWords() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "Search/searchHotWord",
                "{\"status\":0,\"data\":[{\"keyword\":\"机器人\",\"is_hot\":\"1\"},{\"keyword\":\"新能源\",\"is_hot\":\"0\"}]}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
            ScreenTexts.await(activity, "机器人", "新能源");
        }
    }
}
