/*
 * Checks that the English report screen lists the reports of a canned Report/reportList520 reply,
 * showing each name with its size, the source and the read count.
 */
package com.brisatia.qmppro.ui.report;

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
 * English reports, opened from the find tab: the reports of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class EnReportActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The same reportList520 path serves other report screens. Here the reply holds one
        // English entry.
        ScreenTexts.reply(data, "Report/reportList520", "{\"status\":0,\"data\":{\"list\":[{\"id\":\"r2\",\"name\":\"Market Outlook\",\"size\":\"1M\",\"report_source\":\"Test Research\",\"update_time\":\"2020-01-02\",\"read_count_program\":\"5\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheEnglishReports() throws Exception {
        EnReportActivity screen = Robolectric.buildActivity(EnReportActivity.class).setup().get();
        // name and size join as "Market Outlook（1M）" with full-width brackets. report_source is
        // followed by a middle dot, and read_count_program "5" shows on its own.
        ScreenTexts.await(screen, "英文报告", "Market Outlook（1M）", "Test Research·", "5");
    }
}
