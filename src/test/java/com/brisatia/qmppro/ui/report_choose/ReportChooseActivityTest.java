/*
 * Opens the selected reports screen as user u1 against canned industry and report replies and
 * checks both lists. A second test pages the report list: it removes the reply so loading page 2
 * fails, writes a new reply, taps the retry footer and checks that page 2 is requested again.
 * Requests are matched in standard output that is captured around the retry and restored in
 * finally.
 */
package com.brisatia.qmppro.ui.report_choose;

import android.view.View;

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
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Selected reports, opened from the report screen by a logged-in user: the industries of the
 * reply on the left, the reports of the first on the right.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportChooseActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The industry list is plain strings, and each becomes one entry in the left list.
        ScreenTexts.reply(data, "Industry/industry1List", "{\"status\":0,\"data\":{\"list\":[\"医疗健康\",\"政务及公共服务\",\"企业服务\"]}}");
        // One reply serves every report request, whichever industry is chosen.
        ScreenTexts.reply(data, "Report/reportList520", "{\"status\":0,\"data\":{\"list\":[{\"id\":\"r1\",\"name\":\"医疗行业精选\",\"size\":\"2M\",\"report_source\":\"测试证券\",\"update_time\":\"2020-01-02\",\"read_count_program\":\"0\"}]}}");
        mServer = new ApiStandIn(data);
        // The user is saved before the activity is built, so the first requests are made as u1.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheIndustriesAndTheirReports() throws Exception {
        ReportChooseActivity screen = Robolectric.buildActivity(ReportChooseActivity.class).setup().get();
        // Name and size form "医疗行业精选（2M）". The middle industry is not awaited, only the first and
        // last.
        ScreenTexts.await(screen, "精选报告", "医疗健康", "企业服务", "医疗行业精选（2M）");
    }

    @Test
    public void aFailedNextPageIsAskedForAgainOnRetry() throws Exception {
        StringBuilder list = new StringBuilder();
        // Twenty rows fill the first page, so scrolling past them makes the list load page 2.
        for (int i = 0; i < 20; i++) {
            list.append(i == 0 ? "" : ",").append("{\"id\":\"r").append(i).append("\",\"name\":\"医疗报告").append(i).append("\",\"size\":\"2M\",\"update_time\":\"2020-01-02\",\"read_count_program\":\"0\"}");
        }
        Path data = folder.getRoot().toPath();
        // This overwrites the setUp reply for the same path before the screen is built.
        ScreenTexts.reply(data, "Report/reportList520", "{\"status\":0,\"data\":{\"list\":[" + list + "]}}");
        ReportChooseActivity screen = Robolectric.buildActivity(ReportChooseActivity.class).setup().get();
        ScreenTexts.await(screen, "医疗报告0（2M）");
        // The next page fails: the stand-in has no reply for it.
        Files.delete(data.resolve("Report/reportList520.json"));
        ((RecyclerView) screen.findViewById(R.id.right_recycler)).scrollToPosition(20);
        // The failure text shows in the list's footer once the page-2 request finds no reply.
        ScreenTexts.await(screen, "加载失败，请点我重试");

        // An empty list is enough, because only the retried request is checked, not what it brings
        // back.
        ScreenTexts.reply(data, "Report/reportList520", "{\"status\":0,\"data\":{\"list\":[]}}");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            RecyclerView reports = screen.findViewById(R.id.right_recycler);
            // The retry footer is the last child of the list, after the report rows.
            View retry = reports.getChildAt(reports.getChildCount() - 1);
            retry.performClick();
            // A body with "page":2 shows that the retry asks again for the page that failed,
            // rather than page 3 or page 1.
            ScreenTexts.awaitRequest(printed, "POST /Report/reportList520 ", "\"page\":2");
        } finally {
            // Standard output is restored even if the wait throws.
            System.setOut(out);
        }
    }
}
