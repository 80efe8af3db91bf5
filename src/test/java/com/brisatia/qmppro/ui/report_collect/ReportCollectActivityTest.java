/*
 * Checks that the collected reports screen, opened as user u1, lists each document of a canned
 * Report/myCollectDocument reply with its size beside the title.
 */
package com.brisatia.qmppro.ui.report_collect;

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

import java.nio.file.Path;

/**
 * Collected reports of a logged-in user, opened from the report screen: the documents of the
 * reply with their sizes.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportCollectActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The url points to the local host and is not opened here. Only title and size are
        // expected on screen.
        ScreenTexts.reply(data, "Report/myCollectDocument", "{\"status\":0,\"data\":{\"list\":[{\"title\":\"收藏的报告\",\"size\":\"1.2M\",\"url\":\"http://127.0.0.1/r.pdf\"}]}}");
        mServer = new ApiStandIn(data);
        // The user is saved before the activity is built, so the collection request is made for
        // u1.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheCollectedReports() throws Exception {
        ReportCollectActivity screen = Robolectric.buildActivity(ReportCollectActivity.class).setup().get();
        // title and size join as "收藏的报告(1.2M)" with half-width brackets, unlike the full-width
        // ones of the report lists.
        ScreenTexts.await(screen, "收藏报告", "收藏的报告(1.2M)");
    }
}
