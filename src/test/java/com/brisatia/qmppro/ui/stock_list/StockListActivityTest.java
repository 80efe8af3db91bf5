/*
 * Checks that the new-stock list opens on the tab given by the "stock_list_position" extra and
 * lists a stock from a getNewStockList reply. No user id is saved, so the screen has to load
 * without one.
 */
package com.brisatia.qmppro.ui.stock_list;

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
public class StockListActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheNewStocksOfTheChosenMarket() throws Exception {
        // Only the short name of this row is checked; code, close and change just fill it.
        ScreenTexts.reply(data.getRoot().toPath(), "StockDetail/getNewStockList",
                "{\"status\":0,\"data\":{\"list\":[{\"ipo_short\":\"星河新材\",\"ipo_code\":\"00988\",\"close\":\"8.80\",\"chg\":\"3.1%\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the quotes block opens its list on the tab it showed (here 港股).
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockListActivity.class)
                    .putExtra("stock_list_position", 1);
            StockListActivity activity = Robolectric.buildActivity(StockListActivity.class, intent).setup().get();
            // The awaited label ties position 1 to that market's tab, so reordering the tabs
            // breaks this test.
            ScreenTexts.await(activity, "港股", "星河新材");
        }
    }
}
