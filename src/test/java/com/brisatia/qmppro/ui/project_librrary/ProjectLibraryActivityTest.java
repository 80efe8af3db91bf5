/*
 * Opens the project library as user u1 against a canned Product/productList reply and checks the
 * rows it lists. It then drives an export: a region is chosen through the presenter, and the
 * export dialog's button must send a checkoutExportCount request that carries that region. The
 * test finds requests in captured standard output, so the second test redirects System.out around
 * the click and restores it in finally.
 */
package com.brisatia.qmppro.ui.project_librrary;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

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
import java.nio.file.Path;

/**
 * The project library, opened from the data tab by a logged-in user whose entry check passed:
 * the projects of the reply with round, amount and investors.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectLibraryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The reply gives count "100" and one project whose lunci, money and first investor later
        // appear joined in one row text.
        ScreenTexts.reply(data, "Product/productList", "{\"status\":0,\"data\":{\"count\":\"100\",\"list\":[{\"product\":\"库中项目\",\"yewu\":\"测试业务\",\"product_grade\":\"0\",\"heat_num\":\"88\","
                + "\"time\":\"2020.01.02\",\"lunci\":\"A轮\",\"money\":\"数千万人民币\",\"investor_info\":[{\"investor\":\"测试资本\"}]}]}}");
        mServer = new ApiStandIn(data);
        // The user is saved before the activity is built, so it is already present when onCreate
        // runs inside setup().
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheProjects() throws Exception {
        ProjectLibraryActivity screen = Robolectric.buildActivity(ProjectLibraryActivity.class).setup().get();
        // "A轮  数千万人民币  测试资本" is lunci, money and the investor joined by two spaces. "40万+项目数据"
        // comes from no reply field.
        ScreenTexts.await(screen, "项目库", "40万+项目数据", "库中项目", "测试业务", "A轮  数千万人民币  测试资本");
    }

    @Test
    public void anExportKeepsTheChosenRegion() throws Exception {
        ProjectLibraryActivity screen = Robolectric.buildActivity(ProjectLibraryActivity.class).setup().get();
        ScreenTexts.await(screen, "库中项目");
        ProjectLibraryFragment fragment = (ProjectLibraryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The presenter is reached through the fragment in content_frame so the test can run a
        // query with a chosen area directly.
        ProjectLibraryPresenterImpl presenter = (ProjectLibraryPresenterImpl) fragment.getPresenter();
        // The third argument is the area "国内|北京". The awaited request sends it whole as area and
        // sends only the part before the bar as region.
        presenter.getFirstProduct("", "", "国内|北京", "");
        // The reply count "100" appears as "共100项目数据" once this new query has been answered.
        ScreenTexts.await(screen, "共100项目数据");
        // This reply is written after the server has started. The export dialog awaited next
        // appears only after this reply, with an available count of "50".
        ScreenTexts.reply(folder.getRoot().toPath(), "Export/getUserStatus", "{\"status\":0,\"data\":{\"available\":\"50\"}}");
        screen.findViewById(R.id.common_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenTexts.await(screen, "导出范围");
        ((EditText) screen.findViewById(R.id.data_export_edit)).setText("a@b.com");
        // System.out is swapped for a UTF-8 stream so the Chinese region text in the request body
        // matches exactly.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            screen.findViewById(R.id.data_export_export).performClick();
            // The wait passes only when a line starts with the POST path and the request body
            // holds both the region and the area as given.
            ScreenTexts.awaitRequest(printed, "POST /Export/checkoutExportCount ", "\"region\":\"国内\"", "\"area\":\"国内|北京\"");
        } finally {
            // Standard output is put back even when the wait fails. The idle then drains work the
            // click left queued so it does not spill into later tests.
            System.setOut(out);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
