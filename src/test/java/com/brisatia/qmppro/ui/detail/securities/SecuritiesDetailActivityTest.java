/*
 * Robolectric tests for the securities detail screen, which is opened with an ipo code in its
 * intent. One test serves a StockDetail/getStockInfo reply and checks the name, code and signed
 * change figures. The other serves no quote at all, clicks the second statement tab and checks
 * that the screen still shows its tab labels afterwards.
 */
package com.brisatia.qmppro.ui.detail.securities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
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
public class SecuritiesDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheQuote() throws Exception {
        // The reply's close, last_close, change and chg fields are strings; change and chg feed
        // the signed values checked below.
        ScreenTexts.reply(folder.getRoot().toPath(), "StockDetail/getStockInfo", "{\"status\":0,\"data\":{"
                + "\"ipo_code\":\"600001\",\"ipo_short\":\"星河股份\",\"ipo_type\":\"A股\",\"plate_name\":\"A股\","
                + "\"detail\":\"https://x/detail?ticket=T1\",\"close\":\"12.5\",\"last_close\":\"12.0\","
                + "\"change\":\"0.5\",\"chg\":\"4.17\",\"open\":\"12.1\",\"filter\":[]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As a project's listing entry opens it.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecuritiesDetailActivity.class)
                    .putExtra("securities_ipo_code", "600001");
            SecuritiesDetailActivity activity = Robolectric.buildActivity(SecuritiesDetailActivity.class, intent).setup().get();
            // change 0.5 and chg 4.17 are expected with a leading plus sign, and chg with a
            // percent sign as well, giving +0.5 and +4.17%.
            ScreenTexts.await(activity, "星河股份", "600001", "+0.5", "+4.17%");
        }
    }

    @Test
    public void aStatementTabTappedBeforeTheQuoteHasComeKeepsTheScreen() throws Exception {
        // No quote reply: the stand-in answers 404, as when the quote has not come.
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecuritiesDetailActivity.class)
                    .putExtra("securities_ipo_code", "600001");
            SecuritiesDetailActivity activity = Robolectric.buildActivity(SecuritiesDetailActivity.class, intent).setup().get();
            // The tab labels appear with no quote reply at all, so they do not wait on the quote
            // request.
            ScreenTexts.await(activity, "主要指标", "利润表");
            RecyclerView tabs = activity.findViewById(R.id.securities_recycler);
            // getChildAt(1) is the second tab view attached to the RecyclerView; clicking it runs
            // the tab's handler while the quote data is still absent.
            tabs.getChildAt(1).performClick();
            // Runs the tasks the click posted to the main looper before the second check.
            shadowOf(Looper.getMainLooper()).idle();
            // Passing here means the click left the activity running with both tab labels still on
            // screen.
            ScreenTexts.await(activity, "主要指标", "利润表");
        }
    }
}
