/*
 * Runs the event analysis screen under Robolectric against one financingSummary300 reply with four
 * entries: two rolling-window summaries, a month of mergers and a month of IPOs. setUp writes the
 * reply, stores a user id and opens ApiStandIn into mServer. tearDown closes it, so each test gets
 * a fresh server on its own folder. One test checks the seven-day summary texts; the other checks
 * the growth shown on the IPO month card.
 */
package com.brisatia.qmppro.ui.event_analysis;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventAnalysisActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept as a field so tearDown can close the server that setUp opened.
     */
    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        // Only the last two entries carry month_list, count_list and money_list, which supply data
        // for the month cards.
        ScreenTexts.reply(folder.getRoot().toPath(), "Financing/financingSummary300", "{\"status\":0,\"data\":{\"list\":["
                + "{\"name\":\"近7日事件\",\"count\":\"128\",\"count_percent\":\"12%\",\"money\":\"56.3\",\"money_percent\":\"-3%\"},"
                + "{\"name\":\"近30日事件\",\"count\":\"530\",\"count_percent\":\"5%\",\"money\":\"210\",\"money_percent\":\"8%\"},"
                + "{\"name\":\"本月并购\",\"count\":\"40\",\"count_percent\":\"2%\",\"money\":\"90\",\"money_percent\":\"1%\","
                + "\"month_list\":[\"4月\",\"5月\"],\"count_list\":[\"38\",\"40\"],\"money_list\":[\"80\",\"90\"]},"
                + "{\"name\":\"本月IPO\",\"count\":\"12\",\"count_percent\":\"-1%\",\"money\":\"60\",\"money_percent\":\"-4%\","
                + "\"month_list\":[\"4月\",\"5月\"],\"count_list\":[\"13\",\"12\"],\"money_list\":[\"70\",\"60\"]}]}}");
        // Signed in: the event page's "all" entry requires it.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        mServer = new ApiStandIn(folder.getRoot().toPath());
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheSevenDaySummary() throws Exception {
        // Entry fields become sentences: count 128 becomes 发生交易128起, money 56.3 becomes 融资￥56.3亿,
        // and a positive percent gets a plus sign, so 12% shows as 环比+12% while -3% keeps its
        // minus.
        ScreenTexts.await(open(), "投资趋势", "发生交易128起", "环比+12%", "融资￥56.3亿", "环比-3%");
    }

    @Test
    public void theIpoCountCardShowsTheCountGrowth() throws Exception {
        EventAnalysisActivity activity = open();
        // Waiting for the IPO card title ensures the month recycler is filled before its view
        // holders are read.
        ScreenTexts.await(activity, "本月IPO事件总数");
        RecyclerView cards = activity.findViewById(R.id.event_month_recycler);
        // Adapter position 1 of event_month_recycler holds the IPO entry, the second with month
        // data; it shows count_percent, -1%.
        TextView growth = cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.summary_percent);
        assertEquals("-1%", growth.getText().toString());
    }

    private static EventAnalysisActivity open() {
        return Robolectric.buildActivity(EventAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventAnalysisActivity.class)).setup().get();
    }
}
