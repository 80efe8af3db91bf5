/*
 * Opens the patents screen with a ticket under the patent_ticket extra. It waits for the screen
 * title "专利信息" and for the title, type and application number of the one patent in the canned
 * patentList reply.
 */
package com.brisatia.qmppro.ui.patent;

import android.content.Intent;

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
 * The patents screen, opened with a company's ticket as the data tab opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PatentActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // apply_time is served but not awaited, so a change to how the date is shown does not
        // affect this test.
        ScreenTexts.reply(data, "CompanyDetail/patentList", "{\"status\":0,\"data\":{\"list\":[{\"title\":\"一种测试装置\",\"type\":\"发明专利\",\"apply_num\":\"CN000001\",\"apply_time\":\"2020-01-02\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsThePatentsOfTheTicket() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatentActivity.class)
                .putExtra("patent_ticket", "t1");
        PatentActivity screen = Robolectric.buildActivity(PatentActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "专利信息", "一种测试装置", "发明专利", "CN000001");
    }
}
