/*
 * Opens CompanyYearActivity under Robolectric with a company ticket under company_year_ticket. It
 * checks the years listed in a CompanyDetail/companyAnnualreportYear reply, which is written into
 * a temporary folder that ApiStandIn is opened on.
 */
package com.brisatia.qmppro.ui.company_year;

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

import java.nio.file.Path;

/**
 * A company's annual reports, opened from the business page with the company's ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyYearActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheReportYears() throws Exception {
        Path data = folder.getRoot().toPath();
        // Two years, in the reply's order. Each report_year is expected to appear with 年度报告
        // appended, so 2023 reads as 2023年度报告.
        ScreenTexts.reply(data, "CompanyDetail/companyAnnualreportYear", "{\"status\":0,\"data\":{\"list\":["
                + "{\"report_id\":\"r1\",\"report_year\":\"2023\"},{\"report_id\":\"r2\",\"report_year\":\"2022\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyYearActivity.class)
                    .putExtra("company_year_ticket", "c1");
            CompanyYearActivity screen = Robolectric.buildActivity(CompanyYearActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "企业年报", "2023年度报告", "2022年度报告");
        }
    }
}
