/*
 * Opens the operating-risk list with a company ticket and a title passed in the intent. It serves
 * one law suit in the showCompanyLawSuit reply and waits until the suit's title, case number, date
 * and both parties appear.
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
 * A risk list opened from a company's data tab, here its law suits.
 */
@RunWith(RobolectricTestRunner.class)
public class OperatingRiskActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // submittime carries a time part, yet the test needs only the date "2020-01-02" to show;
        // each party group is an identity label plus a list of names.
        ScreenTexts.reply(data, "CompanyDetail/showCompanyLawSuit", "{\"status\":0,\"data\":{\"list\":[{\"title\":\"合同纠纷一审\",\"casereason\":\"合同纠纷\",\"caseno\":\"(2020)京01民初1号\",\"submittime\":\"2020-01-02 00:00:00\","
                + "\"plaintiffs\":{\"identity\":\"原告：\",\"list\":[\"甲公司\"]},\"defendants\":{\"identity\":\"被告：\",\"list\":[\"乙公司\"]}}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheLawSuitsOfTheCompany() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OperatingRiskActivity.class)
                .putExtra("risk_ticket", "t1")
                .putExtra("risk_title", "法律诉讼");
        OperatingRiskActivity screen = Robolectric.buildActivity(OperatingRiskActivity.class, intent).setup().get();
        // The parties are expected as one text: each group's identity is followed by its name, and
        // the groups are joined by a newline.
        ScreenTexts.await(screen, "法律诉讼", "合同纠纷一审", "(2020)京01民初1号", "2020-01-02", "原告：甲公司\n被告：乙公司");
    }
}
