/*
 * Opens CompanyReportActivity under Robolectric the way the product page does, with
 * company_report_from set to company_report_from_product. It covers both a filled list and a
 * failed first load. Replies are files in a temporary folder on which ApiStandIn is opened, and
 * when no file is written the request fails. The failure test watches the SmartRefreshLayout's
 * state rather than any text.
 */
package com.brisatia.qmppro.ui.company_report;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * Company reports, opened by a signed-in user from the venture page's "all reports".
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyReportActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheReportsOfTheReply() throws Exception {
        Path data = folder.getRoot().toPath();
        // One report; its hot_num of 321 is expected to show as 321热度, next to its content and
        // news_type.
        ScreenTexts.reply(data, "activity/productActivity", "{\"status\":0,\"data\":{\"min_create_time\":\"2024-05-01 08:00:00\","
                + "\"max_create_time\":\"2024-05-02 08:00:00\",\"list\":[{\"news_id\":\"n1\",\"content\":\"甲项目完成新一轮融资\","
                + "\"news_type\":\"融资\",\"hot_num\":\"321\",\"create_time\":\"2024-05-02 08:00:00\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyReportActivity.class)
                    .putExtra("company_report_from", "company_report_from_product");
            CompanyReportActivity screen = Robolectric.buildActivity(CompanyReportActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "公司报道", "甲项目完成新一轮融资", "融资", "321热度");
        }
    }

    @Test
    public void aFailedFirstLoadEndsTheRefresh() throws Exception {
        // The stand-in has no reply for the reports: the request fails.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyReportActivity.class)
                    .putExtra("company_report_from", "company_report_from_product");
            CompanyReportActivity screen = Robolectric.buildActivity(CompanyReportActivity.class, intent).setup().get();
            // R.id.refresh_layout is looked up after setup(), when the first load may already be
            // running.
            SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
            // Polls at most 200 rounds, each running the main looper's queued work and then
            // sleeping 25 ms. That gives the state about 5 seconds to leave Refreshing.
            for (int i = 0; i < 200 && refresh.getState() == RefreshState.Refreshing; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // Fails if the refresh is still running after the wait.
            assertNotEquals(RefreshState.Refreshing, refresh.getState());
        }
    }
}
