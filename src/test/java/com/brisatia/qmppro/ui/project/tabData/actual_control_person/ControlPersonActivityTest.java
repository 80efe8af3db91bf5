/*
 * Tests the actual controller screen for ticket t1 with a canned actualControl reply. The test
 * checks that the web view loaded the bundled asset page, then reports progress 100 through the
 * shadow's chrome client as a finished load would. It polls the main looper until JavaScript has
 * been evaluated. The evaluated script must be setData with the reply's data object as its
 * argument.
 */
package com.brisatia.qmppro.ui.project.tabData.actual_control_person;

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
 * The suspected actual controller of a company, opened from its data tab: once its page has
 * loaded (reported here as the WebView would), the reply is handed to the page's setData.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlPersonActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "CompanyDetail/actualControl", "{\"status\":0,\"data\":{\"name\":\"张测试\"}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void handsTheControllerToThePage() throws Exception {
        // As toMe starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ControlPersonActivity.class)
                .putExtra("ticket", "t1");
        ControlPersonActivity screen = Robolectric.buildActivity(ControlPersonActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "疑似实际控制人");
        WebView web = screen.findViewById(R.id.web_view_cp);
        assertEquals("file:///android_asset/project_data/control_person/actual_control_person.html", shadowOf(web).getLastLoadedUrl());

        // The Robolectric web view does not run the page, so completion is signalled by calling
        // onProgressChanged directly with 100.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // Up to 200 rounds of 25 ms; the loop ends as soon as any script has been evaluated.
        for (int i = 0; i < 200 && shadowOf(web).getLastEvaluatedJavascript() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Only the data object of the reply, without its status wrapper, is passed to setData.
        assertEquals("setData({\"name\":\"张测试\"})", shadowOf(web).getLastEvaluatedJavascript());
    }
}
