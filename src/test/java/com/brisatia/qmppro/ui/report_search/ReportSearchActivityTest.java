/*
 * Checks the report search screen against a canned reply: setUp writes the reply for the
 * Report/reportList520 path into a fresh temporary folder and starts an ApiStandIn over that
 * folder, the test types a keyword and fires the search action, and tearDown closes the server.
 * The expected row text joins the reply's name and size as "芯片行业报告（4M）" with full-width brackets,
 * and the reply's source is followed by a middle dot.
 */
package com.brisatia.qmppro.ui.report_search;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brisatia.qmppro.R;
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
 * The report search of the report screen: a keyword searched lists the reports of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSearchActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Report/reportList520", "{\"status\":0,\"data\":{\"list\":[{\"id\":\"r1\",\"name\":\"芯片行业报告\",\"size\":\"4M\",\"report_source\":\"测试证券\",\"update_time\":\"2020-01-02\",\"read_count_program\":\"0\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheReportsFound() throws Exception {
        ReportSearchActivity screen = Robolectric.buildActivity(ReportSearchActivity.class).setup().get();
        EditText box = screen.findViewById(R.id.search_edit);
        box.setText("芯片");
        // onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key would, so the
        // search starts through the box's editor-action handling.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ScreenTexts.await(screen, "芯片行业报告（4M）", "测试证券·");
    }
}
