/*
 * Checks that the board screen, opened with a board name in the "stock_detail_type" extra and a
 * saved user id, lists a stock from a getStockList reply. The board name appears among the awaited
 * texts, so the screen shows the extra value as well as the row's short name and code.
 */
package com.brisatia.qmppro.ui.stock;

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

@RunWith(RobolectricTestRunner.class)
public class StockActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheStocksOfTheBoard() throws Exception {
        // The row carries short name, code, close and change; only name and code are checked.
        ScreenTexts.reply(data.getRoot().toPath(), "StockDetail/getStockList",
                "{\"status\":0,\"data\":{\"list\":[{\"ipo_short\":\"星河科技\",\"ipo_code\":\"688001\",\"close\":\"12.50\",\"chg\":\"1.2%\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the data page opens a board for a logged-in user.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockActivity.class)
                    .putExtra("stock_detail_type", "科创板");
            StockActivity activity = Robolectric.buildActivity(StockActivity.class, intent).setup().get();
            // The first awaited text is the extra value itself, so the screen has to show it.
            ScreenTexts.await(activity, "科创板", "星河科技", "688001");
        }
    }
}
