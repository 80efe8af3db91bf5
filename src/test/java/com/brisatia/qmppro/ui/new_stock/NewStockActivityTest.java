/*
 * Checks that the new stocks screen's first tab lists the A-share companies of a canned reply from
 * a local ApiStandIn. setUp writes the reply into a temporary folder and builds the server on it;
 * tearDown closes it. No user is signed in.
 */
package com.brisatia.qmppro.ui.new_stock;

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
 * The new stocks screen: its first tab lists the A-share companies of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class NewStockActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One company. Its product, yewu and operating_income fields are what the test awaits.
        ScreenTexts.reply(data, "StockA/showStockACompany", "{\"status\":0,\"data\":{\"list\":[{\"product\":\"新股公司\",\"yewu\":\"测试业务\",\"operating_income\":\"1.2亿\",\"net_profits\":\"3000万\",\"shangshididian\":\"科创板\",\"listing_time\":\"2020-01-02\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheNewACompanies() throws Exception {
        NewStockActivity screen = Robolectric.buildActivity(NewStockActivity.class).setup().get();
        // A股 is the tab title, then the company's name, business and income.
        ScreenTexts.await(screen, "A股", "新股公司", "测试业务", "1.2亿");
    }
}
