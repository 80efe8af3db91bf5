/*
 * Checks that the company relations screen, started with a ticket extra, loads its bundled HTML
 * page into the WebView and then evaluates setData with the data object of the canned reply. The
 * page's progress callback is driven by hand, and the test then waits for the script. Each test
 * writes its reply into a temporary folder, opens ApiStandIn on that folder and closes it in
 * tearDown.
 */
package com.brisatia.qmppro.ui.project.tabData.company_relations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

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
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * The relations of a company, opened from its data tab: once its page has
 * loaded (reported here as the WebView would), the reply is handed to the page's setData.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyRelationsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // Only the data object of this reply reaches the page, not its status, so setData is
        // expected to receive {"company":"测试科技"}.
        ScreenTexts.reply(data, "CompanyDetail/companyRelations", "{\"status\":0,\"data\":{\"company\":\"测试科技\"}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void handsTheRelationsToThePage() throws Exception {
        // As toMe starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyRelationsActivity.class)
                .putExtra("ticket", "t1");
        CompanyRelationsActivity screen = Robolectric.buildActivity(CompanyRelationsActivity.class, intent).setup().get();
        // Waiting for the screen's text lets the activity finish its setup before the WebView is
        // read.
        ScreenTexts.await(screen, "企业关系");
        WebView web = screen.findViewById(R.id.web_view_cp);
        // The page comes from the app's assets through a file URL, not from the server.
        assertEquals("file:///android_asset/project_data/company_relations/company_relations.html", shadowOf(web).getLastLoadedUrl());

        // Robolectric does not run page loads, so the chrome client's progress callback is called
        // directly with 100, a finished load.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // The reply and the script arrive asynchronously. The loop idles the main looper and
        // sleeps 25 ms up to 200 times, about five seconds, and stops as soon as any script has
        // been evaluated.
        for (int i = 0; i < 200 && shadowOf(web).getLastEvaluatedJavascript() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The assertion fails if no script was evaluated in time, because the last evaluated
        // JavaScript is still null.
        assertEquals("setData({\"company\":\"测试科技\"})", shadowOf(web).getLastEvaluatedJavascript());
    }
}
