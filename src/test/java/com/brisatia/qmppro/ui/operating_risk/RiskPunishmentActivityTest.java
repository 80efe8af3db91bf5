/*
 * Opens the penalties screen with a ticket and a title in the intent. It checks that the first tab
 * shows the single penalty of the showCompanyPunishment reply: its number, department and content.
 */
package com.brisatia.qmppro.ui.operating_risk;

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
 * The administrative penalties of a company, opened from its data tab: the first tab lists those
 * of the business bureau.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskPunishmentActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The test awaits both the tab label "工商局" and this department name, "测试工商局".
        ScreenTexts.reply(data, "CompanyDetail/showCompanyPunishment", "{\"status\":0,\"data\":{\"list\":[{\"punish_number\":\"京工商罚字1号\",\"content\":\"罚款一万元\",\"decision_date\":\"2020-01-02\",\"department_name\":\"测试工商局\",\"type\":\"罚款\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheBureauPenalties() throws Exception {
        // The extras risk_ticket and risk_title use the same keys as the law-suit list test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiskPunishmentActivity.class)
                .putExtra("risk_ticket", "t1")
                .putExtra("risk_title", "行政处罚");
        RiskPunishmentActivity screen = Robolectric.buildActivity(RiskPunishmentActivity.class, intent).setup().get();
        // The title passed as risk_title is awaited as screen text.
        ScreenTexts.await(screen, "行政处罚", "工商局", "京工商罚字1号", "测试工商局", "罚款一万元");
    }
}
