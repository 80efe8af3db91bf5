package com.brisatia.qmppro.ui.report_choose;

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
        ScreenTexts.reply(data, "Industry/industry1List", "{\"status\":0,\"data\":{\"list\":[\"医疗健康\",\"政务及公共服务\",\"企业服务\"]}}");
        ScreenTexts.reply(data, "Report/reportList520", "{\"status\":0,\"data\":{\"list\":[{\"id\":\"r1\",\"name\":\"医疗行业精选\",\"size\":\"2M\",\"report_source\":\"测试证券\",\"update_time\":\"2020-01-02\",\"read_count_program\":\"0\"}]}}");
        mServer = new ApiStandIn(data);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheIndustriesAndTheirReports() throws Exception {
        ReportChooseActivity screen = Robolectric.buildActivity(ReportChooseActivity.class).setup().get();
        ScreenTexts.await(screen, "精选报告", "医疗健康", "企业服务", "医疗行业精选（2M）");
    }
}
