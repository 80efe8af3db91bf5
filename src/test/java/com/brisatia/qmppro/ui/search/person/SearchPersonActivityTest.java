/*
 * Opens the full person results for "云" as a logged-in user against canned search/search replies
 * from an ApiStandIn over a temporary folder. One test expects a named row and one a row that has
 * only match_reason. The third loads a 20-row first page of 40 and deletes the reply file so the
 * second page fails. It then expects the error toast, with the rows kept and the empty-result text
 * "暂无搜索结果" absent.
 */
package com.brisatia.qmppro.ui.search.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;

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
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class SearchPersonActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheResultsOfTheKeyword() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "search/search",
                "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"name\":\"云中君\",\"highlight_string\":\"<em>云</em>\",\"zhiwei\":[{\"name\":\"云帆科技\",\"zhiwu\":\"CEO\"}]}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            SearchPersonActivity activity = openTheResultsOfTheKeyword();
            ScreenTexts.await(activity, "人物(1)", "云中君");
        }
    }

    @Test
    public void aPersonWithoutNameMatchedByNameShowsTheReason() throws Exception {
        // This row has no name, so its match_reason text is what the row is expected to show.
        ScreenTexts.reply(data.getRoot().toPath(), "search/search",
                "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"match_reason\":\"人名匹配：云\",\"highlight_string\":\"<em>云</em>\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            SearchPersonActivity activity = openTheResultsOfTheKeyword();
            ScreenTexts.await(activity, "人物(1)", "人名匹配：云");
        }
    }

    @Test
    public void aFailedNextPageKeepsTheRowsWithoutTheEmptyView() throws Exception {
        StringBuilder list = new StringBuilder();
        // Builds twenty rows named "云中君0" to "云中君19"; a comma goes before every row except the
        // first.
        for (int i = 0; i < 20; i++) {
            list.append(i == 0 ? "" : ",").append("{\"name\":\"云中君").append(i).append("\",\"highlight_string\":\"<em>云</em>\"}");
        }
        Path folder = data.getRoot().toPath();
        // A count of 40 against 20 rows means a second page exists, so scrolling down is expected
        // to request it.
        ScreenTexts.reply(folder, "search/search", "{\"status\":0,\"data\":{\"count\":40,\"list\":[" + list + "]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder)) {
            SearchPersonActivity activity = openTheResultsOfTheKeyword();
            ScreenTexts.await(activity, "人物(40)", "云中君0");
            // The next page fails: the stand-in has no reply for it.
            Files.delete(folder.resolve("search/search.json"));
            // System.out is swapped for an auto-flushing UTF-8 stream, so the request line printed
            // when page 2 is asked for lands in the buffer that awaitRequest reads.
            ByteArrayOutputStream printed = new ByteArrayOutputStream();
            PrintStream out = System.out;
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            // Position 21 lies past the 20 loaded rows, and scrolling there is what should start
            // the next-page load.
            try {
                ((RecyclerView) activity.findViewById(R.id.search_result_rv)).scrollToPosition(21);
                ScreenTexts.awaitRequest(printed, "POST /search/search ", "\"page\":\"2\"");
            } finally {
                // The stream is restored in finally, so output goes back to the console even if
                // the request never appears.
                System.setOut(out);
            }
            // The same bounded poll of 200 passes, 25 ms apart, here waiting for the toast that
            // the failed page should raise.
            for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals("404 : Not Found", ShadowToast.getTextOfLatestToast());
            assertFalse(ScreenTexts.of(activity).contains("暂无搜索结果"));
        }
    }

    /** Opens the full person results of "云", as the search page does for a logged-in user. */
    private static SearchPersonActivity openTheResultsOfTheKeyword() {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPersonActivity.class).putExtra("search_person", "云");
        return Robolectric.buildActivity(SearchPersonActivity.class, intent).setup().get();
    }
}
