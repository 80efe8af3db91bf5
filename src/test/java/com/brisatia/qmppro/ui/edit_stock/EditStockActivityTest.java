/*
 * Runs the watch-list editor under Robolectric. The first test loads one stock marked as added and
 * taps its add control. The addOptionalShares reply then flips the label from 已添加 to 添加. The
 * second test checks paging. A first reply of 20 items is shown, then the reply for the same
 * endpoint is replaced, and scrolling to the last row must load and show the item from the new
 * reply.
 */
package com.brisatia.qmppro.ui.edit_stock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditStockActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void removesAStockFromTheWatchList() throws Exception {
        Path data = folder.getRoot().toPath();
        // display_flag 1 is the state expected to show the 已添加 label for the row.
        ScreenTexts.reply(data, "StockDetail/getOptionalSharesList", "{\"status\":0,\"data\":{"
                + "\"list\":[{\"ipo_short\":\"星河股份\",\"ipo_code\":\"600001\",\"display_flag\":\"1\"}]}}");
        // The tap sends addOptionalShares, and a status 0 reply is what lets the label change.
        ScreenTexts.reply(data, "StockDetail/addOptionalShares", "{\"status\":0,\"data\":{}}");
        // Signed in: it is opened from the user's own watch list.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            EditStockActivity activity = Robolectric.buildActivity(EditStockActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EditStockActivity.class)).setup().get();
            ScreenTexts.await(activity, "编辑我的自选股", "星河股份", "600001", "已添加");

            TextView add = activity.findViewById(R.id.shares_item_add);
            add.performClick();
            // Polls until the label reads 添加 or 200 rounds pass; the assertion below reports a
            // timeout.
            for (int i = 0; i < 200 && !"添加".contentEquals(add.getText()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals("添加", add.getText().toString());
        }
    }

    @Test
    public void aFullFirstPageLoadsTheNextOneAtItsEnd() throws Exception {
        Path data = folder.getRoot().toPath();
        StringBuilder list = new StringBuilder();
        // Builds 20 items named 星河股份0 to 星河股份19 with codes 6000 plus 10+i; for example i=0 gives
        // 600010 and i=19 gives 600029.
        for (int i = 0; i < 20; i++) {
            list.append(i == 0 ? "" : ",").append("{\"ipo_short\":\"星河股份").append(i).append("\",\"ipo_code\":\"6000").append(10 + i).append("\",\"display_flag\":\"1\"}");
        }
        // Twenty items count as a full page, which is what lets the end of the list ask for more.
        ScreenTexts.reply(data, "StockDetail/getOptionalSharesList", "{\"status\":0,\"data\":{\"list\":[" + list + "]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            EditStockActivity activity = Robolectric.buildActivity(EditStockActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EditStockActivity.class)).setup().get();
            ScreenTexts.await(activity, "星河股份0");
            // Swapped in only after the first page is shown, so the first request got 20 items and
            // the next request gets this one item.
            ScreenTexts.reply(data, "StockDetail/getOptionalSharesList", "{\"status\":0,\"data\":{"
                    + "\"list\":[{\"ipo_short\":\"月海股份\",\"ipo_code\":\"600099\",\"display_flag\":\"1\"}]}}");
            RecyclerView recycler = activity.findViewById(R.id.recycler_view);
            // Bringing the last row into view triggers the load of the next page.
            recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
            ScreenTexts.await(activity, "月海股份");
        }
    }
}
