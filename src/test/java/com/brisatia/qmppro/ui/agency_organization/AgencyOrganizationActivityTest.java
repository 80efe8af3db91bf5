package com.brisatia.qmppro.ui.agency_organization;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

/**
 * The intermediary firms list, opened by toMe from the IPO page.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencyOrganizationActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheFirmsOfTheReply() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "MediumAgency/getFirmList", "{\"status\":0,\"data\":{\"list\":[{\"abbreviation\":\"测试\","
                + "\"broker_name\":\"测试证券股份有限公司\",\"product\":\"甲科技\",\"stock_a_num\":\"11\",\"stock_kc_num\":\"4\",\"stock_new_num\":\"9\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            AgencyOrganizationActivity screen = Robolectric.buildActivity(AgencyOrganizationActivity.class).setup().get();
            ScreenTexts.await(screen, "测试证券股份有限公司", "甲科技", "11起", "4起", "9起");
        }
    }
}
