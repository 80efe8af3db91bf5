/*
 * Writes a productFinancingNeeds530 reply, serves it through ApiStandIn, and opens the financing
 * need screen with a project's ticket, register flag, company, product and id extras. It then
 * checks that the title and each field of the reply appear on the screen.
 */
package com.brisatia.qmppro.ui.financing_need;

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
public class FinancingNeedActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheProjectsFinancingNeed() throws Exception {
        // None of the awaited texts comes from bp_data, whose name and link are empty strings. The
        // six filled fields in data each map to one awaited text.
        ScreenTexts.reply(folder.getRoot().toPath(), "companyDetail/productFinancingNeeds530", "{\"status\":0,\"data\":{"
                + "\"need_lunci\":\"A轮\",\"need_money\":\"5000万人民币\",\"bili\":\"10%\",\"product_service\":\"家用机器人整机\","
                + "\"sponsor\":\"王经理\",\"sponsor_phone\":\"13800000000\",\"bp_data\":{\"bp_name\":\"\",\"bp_link\":\"\"}}}");
        // ApiStandIn serves the folder only inside this block, and try-with-resources closes it
        // even when await throws.
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the project page opens it for a project its user has registered (op flag 3).
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinancingNeedActivity.class)
                    .putExtra("financing_need_ticket", "T1")
                    .putExtra("financing_need_is_register", true)
                    .putExtra("financing_need_company", "星河智能")
                    .putExtra("financing_need_product", "星河智能")
                    .putExtra("financing_need_product_id", "9");
            FinancingNeedActivity activity = Robolectric.buildActivity(FinancingNeedActivity.class, intent).setup().get();
            // After the title, the texts follow the reply's fields in order: need_lunci,
            // need_money, bili, product_service, sponsor and sponsor_phone, each shown verbatim.
            ScreenTexts.await(activity, "融资需求", "A轮", "5000万人民币", "10%", "家用机器人整机", "王经理", "13800000000");
        }
    }
}
