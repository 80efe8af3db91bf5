/*
 * Robolectric tests of the annual report screen, opened with report id r1. Two tests serve a
 * companyAnnualreport reply, wait for a section title, click that section's header and then expect
 * the section's rows. Each click follows an await, so it happens only after the report has been
 * shown. The third test writes no reply and waits for the loading container to leave the view
 * tree.
 */
package com.brisatia.qmppro.ui.year_report;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
public class YearReportActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheSocialSecurityOfTheReport() throws Exception {
        // Every social security figure is sent, as the screen appends each one.
        StringBuilder social = new StringBuilder("{\"employment_injury_insurance\":\"12人\",\"maternity_insurance_base\":\"36万元\"");
        for (String key : new String[]{"endowment_insurance", "unemployment_insurance", "medical_insurance", "maternity_insurance",
                "endowment_insurance_base", "unemployment_insurance_base", "medical_insurance_base",
                "endowment_insurance_pay_amount", "unemployment_insurance_pay_amount", "medical_insurance_pay_amount",
                "employment_injury_insurance_pay_amount", "maternity_insurance_pay_amount",
                "endowment_insurance_owe_amount", "unemployment_insurance_owe_amount", "medical_insurance_owe_amount",
                "employment_injury_insurance_owe_amount", "maternity_insurance_owe_amount"}) {
            // Each key is appended as ,"key":"0"; the object's closing brace comes from the "}}}"
            // below, which closes it, data and the root.
            social.append(",\"").append(key).append("\":\"0\"");
        }
        ScreenTexts.reply(data.getRoot().toPath(), "CompanyDetail/companyAnnualreport",
                "{\"status\":0,\"data\":{\"basic\":{\"company_name\":\"星河科技有限公司\"},\"property\":{},"
                        + "\"report_social_security_info\":" + social + "}}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            YearReportActivity activity = openTheReport();
            ScreenTexts.await(activity, "企业年报", "社保信息");
            // Clicking the header opens the section so its rows can be found.
            activity.findViewById(R.id.report_social_header).performClick();
            // Rows join a label and the served value with the full-width colon, so "12人" becomes
            // 工伤保险：12人.
            ScreenTexts.await(activity, "工伤保险：12人", "单位参加生育保险缴费基数：36万元");
        }
    }

    @Test
    public void showsAnInvestmentWithoutCreditCode() throws Exception {
        // The one investment has is_register "0" and no credit code field at all.
        ScreenTexts.reply(data.getRoot().toPath(), "CompanyDetail/companyAnnualreport",
                "{\"status\":0,\"data\":{\"basic\":{\"company_name\":\"星河科技有限公司\"},\"property\":{},"
                        + "\"outbound_investment_list\":[{\"outcompany_name\":\"银河物流有限公司\",\"is_register\":\"0\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            YearReportActivity activity = openTheReport();
            ScreenTexts.await(activity, "对外投资信息");
            activity.findViewById(R.id.report_invest_header).performClick();
            // The code label is still shown, with nothing after the colon.
            ScreenTexts.await(activity, "银河物流有限公司", "注册号/统一社会信用代码：");
        }
    }

    @Test
    public void hidesTheLoadingWhenTheReportFails() throws Exception {
        // No reply is written, so the stand-in answers 404.
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            YearReportActivity activity = openTheReport();
            // At most 200 rounds of idling the main looper and then sleeping 25 ms gives about 5
            // seconds for the failed request to return. The loop stops early as soon as the
            // container is gone.
            for (int i = 0; i < 200 && activity.findViewById(R.id.outmost_container) != null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // Fails if the loading container is still attached after all rounds.
            assertNull(activity.findViewById(R.id.outmost_container));
        }
    }

    /** Opens one report, as the company year list does. */
    private static YearReportActivity openTheReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YearReportActivity.class)
                .putExtra("year_report_id", "r1");
        return Robolectric.buildActivity(YearReportActivity.class, intent).setup().get();
    }
}
