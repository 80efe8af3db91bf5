/*
 * Opens the subscribed-reports screen for a saved user id and expects the single report of a
 * canned Report/showSubscribeReport reply, served by an ApiStandIn over a temporary folder that
 * tearDown closes. "订阅报告" appears in no reply, so the screen itself must show it, while the row
 * text joins the reply's name and size.
 */
package com.brisatia.qmppro.ui.report_subscribe;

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
 * Subscribed reports of a logged-in user, opened from the report screen: the reports of the
 * reply.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSubscribeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Report/showSubscribeReport", "{\"status\":0,\"data\":{\"list\":[{\"id\":\"r1\",\"name\":\"订阅行业周报\",\"size\":\"1M\",\"report_source\":\"测试证券\",\"update_time\":\"2020-01-02\",\"read_count_program\":\"0\"}]}}");
        mServer = new ApiStandIn(data);
        // The user id is saved in setUp, before buildActivity runs, so anything the screen reads
        // during setup already finds a logged-in user.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheSubscribedReports() throws Exception {
        ReportSubscribeActivity screen = Robolectric.buildActivity(ReportSubscribeActivity.class).setup().get();
        ScreenTexts.await(screen, "订阅报告", "订阅行业周报（1M）", "测试证券·");
    }
}
