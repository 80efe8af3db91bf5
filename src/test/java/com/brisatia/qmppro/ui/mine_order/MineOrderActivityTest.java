/*
 * Checks the export list screen against canned replies from a local ApiStandIn. setUp writes the
 * export endpoint's reply into a temporary folder and then builds the server on that folder;
 * tearDown closes the server after each test. The first test signs a user in and waits for one
 * row's texts. The second writes a twenty-row page over that reply and captures System.out, then
 * scrolls to the end and waits for a request for page 2.
 */
package com.brisatia.qmppro.ui.mine_order;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

/**
 * The signed-in user's data exports, as the mine page opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineOrderActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One export row. The awaited texts 项目库, NO123 and 医疗 are its type, out_trade_no and
        // search_words fields.
        ScreenTexts.reply(data, "Export/excelOrderList", "{\"status\":0,\"data\":{\"list\":[{\"type\":\"项目库\",\"num\":\"20\",\"out_trade_no\":\"NO123\",\"update_time\":\"2020-01-02\",\"search_words\":\"医疗\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheExports() throws Exception {
        // Saved before the activity is built, so the screen starts with a signed-in user's id and
        // phone.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        MineOrderActivity screen = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        ScreenTexts.await(screen, "我的导出", "项目库", "NO123", "医疗");
    }

    @Test
    public void aFullPageLoadsTheNextOne() throws Exception {
        StringBuilder list = new StringBuilder();
        // Builds twenty rows, NO0 to NO19. The comma is skipped only when i == 0, so the array has
        // no leading comma; at i = 1 the loop appends ,{...NO1}.
        for (int i = 0; i < 20; i++) {
            list.append(i == 0 ? "" : ",").append("{\"type\":\"项目库\",\"num\":\"20\",\"out_trade_no\":\"NO").append(i).append("\"}");
        }
        // Written to the same folder and endpoint as in setUp, so the screen gets this twenty-row
        // list rather than the one-row reply; awaiting NO0 below depends on it.
        ScreenTexts.reply(folder.getRoot().toPath(), "Export/excelOrderList", "{\"status\":0,\"data\":{\"list\":[" + list + "]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Autoflush and UTF-8 let awaitRequest find printed request lines, Chinese text included,
        // as soon as they are written.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            MineOrderActivity screen = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
            ScreenTexts.await(screen, "NO0");
            ((RecyclerView) screen.findViewById(R.id.mine_order_recycler)).scrollToPosition(20);
            // The scroll to position 20 reaches the end of the twenty rows, and a full page must
            // then ask for page 2 of the same endpoint. The trailing space ends the path in the
            // expected text.
            ScreenTexts.awaitRequest(printed, "POST /Export/excelOrderList ", "\"page\":2");
        } finally {
            // Restored in finally, so a failed wait does not leave later tests printing into this
            // buffer.
            System.setOut(out);
        }
    }
}
