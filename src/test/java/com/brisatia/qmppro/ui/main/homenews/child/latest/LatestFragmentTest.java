/*
 * Checks that loading more on the news tab's latest page asks for the page after the one most
 * recently loaded, including after a pull-to-refresh. The reply helper stores a full page of 20
 * news whose min_create_time marks where that page ends. The test swaps these replies between
 * steps and scrolls the list past its end to load more. It then reads the request lines printed to
 * System.out to see which time_interval was sent.
 */
package com.brisatia.qmppro.ui.main.homenews.child.latest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonBottomNavigation;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.time.Duration;

/**
 * The "最新" page of the news tab, chosen in the main screen's bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadingMoreAfterARefreshGoesOnFromTheRefreshedPage() throws Exception {
        Path data = folder.getRoot().toPath();
        // An empty channel list is stored so that this request also has an answer.
        ScreenTexts.reply(data, "channel/showChannelList", "{\"status\":0,\"data\":{\"list\":[]}}");
        reply(data, "A", "T1");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Requests are checked through what the code prints, so System.out is swapped for a UTF-8
        // buffer and restored in finally.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((CommonBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
            ScreenTexts.await(main, "新闻A0");
            // Page B is stored before scrolling, so the load-more request is answered with it.
            reply(data, "B", "T2");
            RecyclerView list = main.findViewById(R.id.recycler_common);
            // Position 20 lies just past page A's items 0 to 19, which starts loading more.
            list.scrollToPosition(20);
            // The load-more request must carry page A's end, T1, with refresh false.
            ScreenTexts.awaitRequest(printed, "/activity/latestNewsList ", "\"time_interval\":\"T1\"", "\"refresh\":false");
            ScreenTexts.await(main, "新闻B0");
            // Newer news has come in: the refreshed page ends at T3.
            reply(data, "C", "T3");
            // Advances the main looper two seconds so that delayed work settles before the list is
            // scrolled back and refreshed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            list.scrollToPosition(0);
            ((SmartRefreshLayout) main.findViewById(R.id.smart_refresh_layout_common)).autoRefresh();
            // After the refresh the list shows page C, whose first item is 新闻C0.
            ScreenTexts.await(main, "新闻C0");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            list.scrollToPosition(20);
            // After the refresh, the next load-more must start from T3, the refreshed page's end,
            // and not from T1 or T2.
            ScreenTexts.awaitRequest(printed, "/activity/latestNewsList ", "\"time_interval\":\"T3\"", "\"refresh\":false");
        } finally {
            // Restores the original System.out even if a wait above fails.
            System.setOut(out);
        }
    }

    /** A full page of 20 news, the oldest created at min. */
    private static void reply(Path data, String page, String min) throws Exception {
        StringBuilder news = new StringBuilder();
        // Ids and contents are the page letter plus 0 to 19; for example, page "B" gives news_id
        // B0 with content 新闻B0, which the awaits look for.
        for (int i = 0; i < 20; i++) {
            news.append(i == 0 ? "" : ",").append("{\"news_id\":\"").append(page).append(i)
                    .append("\",\"content\":\"新闻").append(page).append(i).append("\"}");
        }
        // Only min_create_time and the list are given; min is the value the next load-more is
        // expected to send as time_interval.
        ScreenTexts.reply(data, "activity/latestNewsList", "{\"status\":0,\"data\":{\"min_create_time\":\"" + min
                + "\",\"list\":[" + news + "]}}");
    }
}
