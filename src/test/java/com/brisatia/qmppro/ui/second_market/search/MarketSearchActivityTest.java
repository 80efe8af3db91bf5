/*
 * Opens the market search the way the market list does, types "星河" into the search box, fires the
 * search action and expects the short name from a canned SMarket/smarketList reply. The reply is
 * served by an ApiStandIn that the try block closes.
 */
package com.brisatia.qmppro.ui.second_market.search;

import android.content.Intent;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
public class MarketSearchActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void searchesTheMarketForTheTypedKeyword() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "SMarket/smarketList",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"星河\",\"ipo_short\":\"星河股份\",\"ipo_code\":\"830001\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the market list opens its search.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketSearchActivity.class)
                    .putExtra("smarket_from", "smarket_from_otc");
            MarketSearchActivity activity = Robolectric.buildActivity(MarketSearchActivity.class, intent).setup().get();
            EditText edit = activity.findViewById(R.id.search_edit);
            edit.setText("星河");
            // The reply file is chosen by path alone, whatever the keyword, so this checks that a
            // search was made and its row drawn, not how the keyword filters.
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ScreenTexts.await(activity, "星河股份");
        }
    }
}
