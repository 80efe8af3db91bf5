package com.brisatia.qmppro.ui.report;

import android.content.Intent;
import android.os.Looper;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.report_edit.ReportEditActivity;
import com.brisatia.qmppro.ui.report_search.ReportSearchActivity;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Research reports, opened from the find tab: one tab per category of the reply, the chosen one
 * listing its reports with source and date.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Report/showReportCategory", "{\"status\":0,\"data\":{\"list\":[{\"name\":\"全部报告\",\"category_flag\":\"\",\"content_category\":\"\"}]}}");
        ScreenTexts.reply(data, "Report/reportList520", "{\"status\":0,\"data\":{\"list\":[{\"id\":\"r1\",\"name\":\"行业研究报告\",\"size\":\"3M\",\"report_source\":\"测试证券\",\"update_time\":\"2020-01-02\",\"read_count_program\":\"0\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheReportsOfTheCategory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("report_current_name", "全部报告");
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "研究报告", "全部报告", "行业研究报告（3M）", "测试证券·", "2020.01.02");
    }

    @Test
    public void aTapBesideTheEditIconOrTheSearchBarOpensItsScreen() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("report_current_name", "全部报告");
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "全部报告");
        // The edit icon's and the search bar's surrounds are the views the handlers are declared on.
        // Taps closer together than one main-looper turn count as one, so each tap is followed by
        // that turn; later tests would lose their taps otherwise.
        screen.findViewById(R.id.ll_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ReportEditActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.ll_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ReportSearchActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
