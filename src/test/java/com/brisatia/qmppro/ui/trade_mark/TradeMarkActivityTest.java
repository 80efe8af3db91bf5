/*
 * Checks that the trade-mark screen, opened with a company ticket in the "trade_mark_ticket"
 * extra, lists a mark from a companyBrand reply and shows its category, class and registration
 * number.
 */
package com.brisatia.qmppro.ui.trade_mark;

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
public class TradeMarkActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheTradeMarksOfTheCompany() throws Exception {
        // Name and application date are in the row but not checked; category, class and number
        // are.
        ScreenTexts.reply(data.getRoot().toPath(), "CompanyDetail/companyBrand",
                "{\"status\":0,\"data\":{\"list\":[{\"name\":\"星河\",\"app_date\":\"2018-03-01\",\"category\":\"注册商标\",\"int_cls\":\"第9类\",\"reg_no\":\"1234567\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the business page opens its trade mark figure.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeMarkActivity.class)
                    .putExtra("trade_mark_ticket", "t1");
            // The ticket is the only extra; no user id is saved.
            TradeMarkActivity activity = Robolectric.buildActivity(TradeMarkActivity.class, intent).setup().get();
            // Three separate fields of the same row are awaited, so each must be bound to a view.
            ScreenTexts.await(activity, "商标信息", "注册商标", "第9类", "1234567");
        }
    }
}
