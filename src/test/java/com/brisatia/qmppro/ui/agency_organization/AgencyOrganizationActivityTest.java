/*
 * Checks AgencyOrganizationActivity against a MediumAgency/getFirmList reply that setUp writes
 * once for both tests. The first test checks the firm row texts. The second captures System.out,
 * waits for the first load and runs a search. It then checks which body fields the printed POST
 * line for that search carries. No user id is saved in this class.
 */
package com.brisatia.qmppro.ui.agency_organization;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

/**
 * The intermediary firms list, opened by toMe from the IPO page.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencyOrganizationActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // broker_name, product, stock_a_num 11, stock_kc_num 4 and stock_new_num 9 are expected
        // back as "测试证券股份有限公司", "甲科技", "11起", "4起" and "9起".
        ScreenTexts.reply(folder.getRoot().toPath(), "MediumAgency/getFirmList", "{\"status\":0,\"data\":{\"list\":[{\"abbreviation\":\"测试\","
                + "\"broker_name\":\"测试证券股份有限公司\",\"product\":\"甲科技\",\"stock_a_num\":\"11\",\"stock_kc_num\":\"4\",\"stock_new_num\":\"9\"}]}}");
    }

    @Test
    public void showsTheFirmsOfTheReply() throws Exception {
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            AgencyOrganizationActivity screen = Robolectric.buildActivity(AgencyOrganizationActivity.class).setup().get();
            ScreenTexts.await(screen, "测试证券股份有限公司", "甲科技", "11起", "4起", "9起");
        }
    }

    @Test
    public void aSearchSendsOnlyItsKeywordAndPage() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The real stream is kept so the finally block can restore it even when an assertion
        // fails. Without that, later tests would print into this buffer.
        PrintStream out = System.out;
        // awaitRequest reads request lines from this buffer. Autoflush is on, and UTF-8 matches
        // how awaitRequest decodes the buffer.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            AgencyOrganizationActivity screen = Robolectric.buildActivity(AgencyOrganizationActivity.class).setup().get();
            ScreenTexts.await(screen, "测试证券股份有限公司");
            // The refresh header closes before a search can start the next refresh.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            EditText search = screen.findViewById(R.id.search_edit);
            search.setText("中信");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Matching on "keywords" as well as the path picks the search's line over any earlier
            // getFirmList line in the buffer.
            String request = ScreenTexts.awaitRequest(printed, "POST /MediumAgency/getFirmList ", "\"keywords\"");
            // The body must carry the typed keyword and start again at page 1.
            assertTrue(request, request.contains("\"keywords\":\"中信\"") && request.contains("\"page\":1"));
            // If the body holds any of sort, type or num, the test fails, so the search request
            // must leave those keys out.
            assertFalse(request, request.contains("\"sort\"") || request.contains("\"type\"") || request.contains("\"num\""));
        } finally {
            System.setOut(out);
        }
    }
}
