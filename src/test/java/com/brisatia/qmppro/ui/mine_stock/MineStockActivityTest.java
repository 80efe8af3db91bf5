/*
 * Checks that the chosen stocks screen shows the rows of a canned reply from a local ApiStandIn.
 * setUp writes the reply into a temporary folder before building the server on it, and tearDown
 * closes the server. The test signs a user in, builds the activity and waits for the title and the
 * stock's short name.
 */
package com.brisatia.qmppro.ui.mine_stock;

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

import java.nio.file.Path;

/**
 * The signed-in user's chosen stocks, as the event page opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineStockActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One chosen stock. Of its fields, only the ipo_short name 自选股甲 is awaited below.
        ScreenTexts.reply(data, "StockDetail/getOptionalSharesList", "{\"status\":0,\"data\":{\"list\":[{\"ipo_short\":\"自选股甲\",\"ipo_code\":\"600002\",\"close\":\"10.00\",\"chg\":\"1.00%\",\"change\":\"0.10\",\"market_value\":\"100亿\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheChosenStocks() throws Exception {
        // Stored before the activity is built, so the screen opens as a signed-in user.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        MineStockActivity screen = Robolectric.buildActivity(MineStockActivity.class).setup().get();
        ScreenTexts.await(screen, "我的自选股", "自选股甲");
    }
}
