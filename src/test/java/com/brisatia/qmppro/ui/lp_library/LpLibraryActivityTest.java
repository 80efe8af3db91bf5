/*
 * Serves one LP through AgencyDetail/showLpInfo and opens the LP library with no extras. It checks
 * that the title, the LP's name, an investment-count line and a region line appear. ApiStandIn is
 * opened in setUp and closed in tearDown.
 */
package com.brisatia.qmppro.ui.lp_library;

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
 * The LP library, as the data page opens it: it lists the stand-in's LPs.
 */
@RunWith(RobolectricTestRunner.class)
public class LpLibraryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set in setUp over a fresh temporary folder and closed in tearDown after each test.
     */
    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The type field "政府引导基金" is sent, but none of the awaited texts comes from it.
        ScreenTexts.reply(data, "AgencyDetail/showLpInfo", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"lp_name\":\"测试母基金\",\"tz_num\":\"5\",\"qy_province\":\"北京\",\"type\":\"政府引导基金\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheLps() throws Exception {
        LpLibraryActivity screen = Robolectric.buildActivity(LpLibraryActivity.class).setup().get();
        // tz_num "5" becomes "对外投资5个", with the number between fixed words, and qy_province
        // becomes "地区：北京" after the fixed prefix "地区：".
        ScreenTexts.await(screen, "LP库", "测试母基金", "对外投资5个", "地区：北京");
    }
}
