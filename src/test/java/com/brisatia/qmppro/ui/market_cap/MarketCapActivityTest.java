/*
 * Checks that MarketCapActivity, opened with no extras, fills its list from the
 * StockDetail/marketValueList reply. setUp writes that reply into a temporary folder before
 * ApiStandIn starts on the folder. The test then waits for the screen title and the one row's
 * texts.
 */
package com.brisatia.qmppro.ui.market_cap;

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

import java.nio.file.Path;

/**
 * The market value library, as the data page opens it: it lists the stand-in's listed companies.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketCapActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One company row. The test looks for its ipo_short, ipo_code and orderbyshizhi values;
        // close_num and trend are not checked.
        ScreenTexts.reply(data, "StockDetail/marketValueList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"ipo_short\":\"测试股份\",\"ipo_code\":\"600001\",\"close_num\":\"12.30\",\"orderbyshizhi\":\"356亿\",\"trend\":1}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        // Closed after every test, since each test's setUp starts a new server on a fresh folder.
        mServer.close();
    }

    @Test
    public void listsTheMarketValues() throws Exception {
        MarketCapActivity screen = Robolectric.buildActivity(MarketCapActivity.class).setup().get();
        // The screen title comes first, followed by the row's name, code and value exactly as the
        // reply gives them.
        ScreenTexts.await(screen, "市值库", "测试股份", "600001", "356亿");
    }
}
