/*
 * Serves one fund through Institutional/fundList and opens the fund library with a plain intent
 * that has no type extra. It checks that the title and the fund's name, number, manager, custodian
 * and record date appear.
 */
package com.brisatia.qmppro.ui.fund_library;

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
public class FundLibraryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsFunds() throws Exception {
        // The reply sends count as the string "1", matching its one-entry list. open_time is sent
        // but is not among the awaited texts, so this test does not check it.
        ScreenTexts.reply(folder.getRoot().toPath(), "Institutional/fundList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":["
                + "{\"fund_name\":\"远山成长一期基金\",\"fund_num\":\"SX1234\",\"manage_name\":\"远山资本\",\"tuoguan_name\":\"江城银行\","
                + "\"open_time\":\"2019-01-01\",\"beian_time\":\"2019-03-01\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the fund page's "all" entry opens it (no type: the fund library).
            FundLibraryActivity activity = Robolectric.buildActivity(FundLibraryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FundLibraryActivity.class)).setup().get();
            // The awaited values come from fund_name, fund_num, manage_name, tuoguan_name and
            // beian_time, each shown verbatim.
            ScreenTexts.await(activity, "基金库", "远山成长一期基金", "SX1234", "远山资本", "江城银行", "2019-03-01");
        }
    }
}
