/*
 * Checks the unicorn list against unicornList and getOneLevelTag replies. The first test expects a
 * row to show its valuation and one line joining industry, founding year and city. The second test
 * loads a first page of 20 rows with a count of 40, so a further page exists. It then deletes the
 * list reply, scrolls to the end and waits for the failure toast. Finally it requires the loaded
 * rows to stay and the empty-list text never to appear.
 */
package com.brisatia.qmppro.ui.unicorn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class UnicornActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheUnicornList() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "unicorn/unicornList",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"星河\",\"yewu\":\"仓储机器人\",\"hangye1\":\"物流\",\"valuations_money\":\"10亿美元\",\"establishment_time\":\"2014-07-15\",\"city\":\"杭州\"}]}}");
        // The tag request gets an empty array, so only the list reply shapes what is shown.
        ScreenTexts.reply(data.getRoot().toPath(), "Tag/getOneLevelTag", "{\"status\":0,\"data\":[]}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the data page opens it for a logged-in user.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            UnicornActivity activity = Robolectric.buildActivity(UnicornActivity.class).setup().get();
            // The third text shows how a row joins hangye1, the year from establishment_time
            // followed by 年成立, and city, with bars between them.
            ScreenTexts.await(activity, "中国独角兽", "星河", "10亿美元", "物流|2014年成立|杭州");
        }
    }

    @Test
    public void aFailedNextPageKeepsTheRowsShown() throws Exception {
        Path root = data.getRoot().toPath();
        StringBuilder list = new StringBuilder();
        // Builds 20 rows, 星河0 to 星河19, comma-separated with no comma before the first, each with
        // only product, founding time and city.
        for (int i = 0; i < 20; i++) {
            list.append(i == 0 ? "" : ",").append("{\"product\":\"星河").append(i).append("\",\"establishment_time\":\"2014-07-15\",\"city\":\"杭州\"}");
        }
        // count 40 against 20 listed rows leaves a second page to load.
        ScreenTexts.reply(root, "unicorn/unicornList", "{\"status\":0,\"data\":{\"count\":\"40\",\"list\":[" + list + "]}}");
        ScreenTexts.reply(root, "Tag/getOneLevelTag", "{\"status\":0,\"data\":[]}");
        try (ApiStandIn ignored = new ApiStandIn(root)) {
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            UnicornActivity activity = Robolectric.buildActivity(UnicornActivity.class).setup().get();
            // Waits for the first row, so page one is on screen before its reply file goes away.
            ScreenTexts.await(activity, "星河0");
            // The next page fails: the stand-in has no reply for it.
            Files.delete(root.resolve("unicorn/unicornList.json"));
            RecyclerView recycler = activity.findViewById(R.id.unicorn_recycler);
            // Scrolls to the last loaded row, index 19 here, which is the position at which the
            // list asks for its next page.
            recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
            // The failure's toast is shown just before the presenter hears of it.
            for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // One more idle after the toast lets the presenter's handling of the failure run
            // before the screen text is read.
            shadowOf(Looper.getMainLooper()).idle();
            String shown = ScreenTexts.of(activity);
            // The screen text is the failure message, so a failing run prints what was shown; the
            // last row of page one must be present and the empty-list text absent.
            assertTrue(shown, shown.contains("星河19") && !shown.contains("所选行业无独角兽"));
        }
    }
}
