/*
 * Checks that AgencyServiceActivity shows the title passed in PARAMS_TITLE and the companies from
 * a MediumAgency/getFirmCompanyList reply. The test writes the reply and opens an ApiStandIn on
 * the temp folder without saving a user id. It starts the activity with the title, type and
 * brokerName extras and waits for the texts.
 */
package com.brisatia.qmppro.ui.agency_service;

import android.content.Intent;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * The companies a firm served, opened as toMe opens it from a firm's A-share count.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencyServiceActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheTitleAndTheServedCompanies() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "MediumAgency/getFirmCompanyList", "{\"status\":0,\"data\":{\"list\":[{\"company\":\"甲科技股份有限公司\","
                + "\"product\":\"甲科技\",\"company_faren\":\"张三\",\"company_ziben\":\"5000万人民币\",\"open_time\":\"2015-06-01\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgencyServiceActivity.class)
                    .putExtra(AgencyServiceActivity.PARAMS_TITLE, "A股IPO列表")
                    .putExtra("type", "A股")
                    .putExtra("brokerName", "测试证券股份有限公司");
            AgencyServiceActivity screen = Robolectric.buildActivity(AgencyServiceActivity.class, intent).setup().get();
            // company, company_faren and company_ziben are expected exactly as written. product
            // appears after a fixed prefix as "关联项目：甲科技", and open_time is not checked.
            ScreenTexts.await(screen, "A股IPO列表", "甲科技股份有限公司", "张三", "5000万人民币", "关联项目：甲科技");
        }
    }
}
