/*
 * Opens an agency's investment events with a ticket and the agency name as extras, serving
 * AgencyDetail/agencyInvestCompany470. It checks the title, the analysis heading, a count line,
 * and the one listed project's name and business.
 */
package com.brisatia.qmppro.ui.investment_events;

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
public class InvestmentEventsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheAgencysInvestments() throws Exception {
        // count is a number here, not a string, and the industry and round lists each hold one
        // entry with count 1, matching the single project in list.
        ScreenTexts.reply(folder.getRoot().toPath(), "AgencyDetail/agencyInvestCompany470", "{\"status\":0,\"data\":{\"count\":1,"
                + "\"industry_list\":[{\"name\":\"硬件\",\"count\":1}],\"rotation_list\":[{\"name\":\"A轮\",\"count\":1}],"
                + "\"list\":[{\"product\":\"星河智能\",\"yewu\":\"家用机器人\",\"hangye1\":\"硬件\",\"lunci\":\"A轮\","
                + "\"product_grade\":\"0\",\"finance_history\":[]}]}}");
        // The finance_history array is empty and product_grade is "0". The awaited texts do not
        // come from either field.
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As an agency's page opens its investment events (InvestmentEventsActivity.toMe).
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvestmentEventsActivity.class)
                    .putExtra("detail_more_ticket", "T2")
                    .putExtra("detail_more_other_value", "远山资本");
            // The ticket extra is "T2" and the other-value extra carries the agency name, as an
            // agency page would pass them.
            InvestmentEventsActivity activity = Robolectric.buildActivity(InvestmentEventsActivity.class, intent).setup().get();
            // "投资事件1个" wraps the count 1 between the fixed words "投资事件" and "个".
            ScreenTexts.await(activity, "投资事件", "投资分析", "投资事件1个", "星河智能", "家用机器人");
        }
    }
}
