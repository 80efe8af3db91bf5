/*
 * Opens the NEEQ company library and waits for the single company of the canned smarketList reply,
 * showing its name, code and listing date.
 */
package com.brisatia.qmppro.ui.otc_market;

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
 * The NEEQ company library, opened from the data tab: the companies of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class OtcMarketActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // Same endpoint as the A-share library test; the industry field is served but not awaited
        // here.
        ScreenTexts.reply(data, "SMarket/smarketList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"company\":\"新三板测试公司\",\"hangye1\":\"企业服务\",\"ipo_code\":\"830000\",\"listing_time\":\"2020-01-02\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheCompanies() throws Exception {
        OtcMarketActivity screen = Robolectric.buildActivity(OtcMarketActivity.class).setup().get();
        // Here the date follows the label "挂牌日期" and two spaces, where the A-share list shows
        // "上市日期".
        ScreenTexts.await(screen, "新三板公司库", "新三板测试公司", "830000", "挂牌日期  2020-01-02");
    }
}
