/*
 * Opens the market list the way the data page does, with "smarket_from_otc" as its source. It
 * expects the screen's title and the company's short name from a canned SMarket/smarketList reply,
 * served by an ApiStandIn that the try block closes.
 */
package com.brisatia.qmppro.ui.second_market;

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
public class SecondMarketActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheCompaniesOfTheOtcMarket() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "SMarket/smarketList",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"星河\",\"ipo_short\":\"星河股份\",\"ipo_code\":\"830001\",\"hangye1\":\"制造\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the data page opens the OTC market.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondMarketActivity.class)
                    .putExtra("smarket_from", "smarket_from_otc");
            // The title "新三板" appears in no reply, so it must follow from the "smarket_from" value
            // given in the intent.
            SecondMarketActivity activity = Robolectric.buildActivity(SecondMarketActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "新三板", "星河股份");
        }
    }
}
