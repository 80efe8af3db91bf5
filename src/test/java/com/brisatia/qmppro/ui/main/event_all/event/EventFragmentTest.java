/*
 * Checks that the event tab's report list shows the entry stored as the
 * Financing/showFinancialReportList reply. The test writes that reply into a temporary folder and
 * opens ApiStandIn on the same folder. It then drives MainActivity by clicks from the bottom bar's
 * second tab to the stock page and its report tab, and waits for the report's event and
 * description texts.
 */
package com.brisatia.qmppro.ui.main.event_all.event;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonBottomNavigation;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theReportTabShowsTheReports() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "Financing/showFinancialReportList", "{\"status\":0,\"data\":{\"list\":["
                + "{\"icon\":\"\",\"report_date\":\"2024-04-30\",\"event\":\"星河智能发布年报\",\"financial_description\":\"营收增长\",\"detail\":\"\"}]}}");
        // The try-with-resources closes ApiStandIn even when the wait below fails, so each test
        // leaves nothing open.
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // The main screen's event tab, its stock page, then the second group's report tab.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((CommonBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(MainActivity.BOTTOM_TAB_SECOND);
            main.findViewById(R.id.event_all_stock).performClick();
            // Running the main looper's queued work lets the views that the stock click brings up
            // be in place before event_second_report is looked up and clicked.
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.event_second_report).performClick();
            // Both the event text and the financial_description text of the single stored report
            // must appear.
            ScreenTexts.await(main, "星河智能发布年报", "营收增长");
        }
    }
}
