/*
 * Checks that the chart report screen lists each chart of a canned news/showChartList reply
 * together with the title of the news it belongs to.
 */
package com.brisatia.qmppro.ui.report_chart;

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
 * Chart reports, opened from the find tab: the charts of the reply with their news titles.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportChartActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // Each entry pairs a chart_title with a news_title, and both are expected as separate
        // texts.
        ScreenTexts.reply(data, "news/showChartList", "{\"status\":0,\"data\":{\"list\":[{\"chart_title\":\"融资规模走势\",\"news_title\":\"季度融资回顾\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheCharts() throws Exception {
        ReportChartActivity screen = Robolectric.buildActivity(ReportChartActivity.class).setup().get();
        // The screen's heading text is not in the reply. The other two texts come from the one
        // entry.
        ScreenTexts.await(screen, "图表报告", "融资规模走势", "季度融资回顾");
    }
}
