/*
 * Checks that the US-stock screen, with a saved user id, shows its two tab labels and a stock from
 * a getStockList reply. No extra is passed, so the screen opens on its own default tab.
 */
package com.brisatia.qmppro.ui.stock;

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
public class UsStockActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheStocksOfTheFirstTab() throws Exception {
        // Same reply path as the board screen; this row is what the first tab's list is expected
        // to show.
        ScreenTexts.reply(data.getRoot().toPath(), "StockDetail/getStockList",
                "{\"status\":0,\"data\":{\"list\":[{\"ipo_short\":\"星河控股\",\"ipo_code\":\"XHK\",\"close\":\"30.10\",\"chg\":\"-0.5%\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            UsStockActivity activity = Robolectric.buildActivity(UsStockActivity.class).setup().get();
            // The two tab labels and the row's short name must all be on screen.
            ScreenTexts.await(activity, "中概股", "美股", "星河控股");
        }
    }
}
