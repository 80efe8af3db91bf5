/*
 * Robolectric test for the company notice list, opened with the company ticket, listing place,
 * name and plate. It serves one announcement and checks the screen title built from the name, the
 * notice title, its reformatted date and its file size.
 */
package com.brisatia.qmppro.ui.detail_secondary.notice;

import android.content.Intent;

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
public class CompanyNoticeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheCompanysNotices() throws Exception {
        // publish_date uses dashes and size is passed as a display string.
        ScreenTexts.reply(folder.getRoot().toPath(), "CompanyDetail/showCompanyAnnouncement", "{\"status\":0,\"data\":{"
                + "\"count\":\"1\",\"list\":[{\"title\":\"2023年年度报告\",\"publish_date\":\"2024-04-20\",\"size\":\"2.1M\",\"fileid\":\"f1\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As a stock's page opens all its notices.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyNoticeActivity.class)
                    .putExtra("notice_ticket", "T1")
                    .putExtra("notice_shangshididian", "上交所")
                    .putExtra("notice_name", "星河股份")
                    .putExtra("notice_plate", "A股");
            CompanyNoticeActivity activity = Robolectric.buildActivity(CompanyNoticeActivity.class, intent).setup().get();
            // The title is notice_name followed by -全部公告, and publish_date 2024-04-20 is expected
            // with dots instead of dashes as 2024.04.20.
            ScreenTexts.await(activity, "星河股份-全部公告", "2023年年度报告", "2024.04.20", "2.1M");
        }
    }
}
