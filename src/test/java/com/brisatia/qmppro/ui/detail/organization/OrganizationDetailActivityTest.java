/*
 * Opens OrganizationDetailActivity under Robolectric as the agency search does. It checks the
 * header built from an AgencyDetail/agencyBasic reply, which is written into a temporary folder
 * that ApiStandIn is opened on.
 */
package com.brisatia.qmppro.ui.detail.organization;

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

@RunWith(RobolectricTestRunner.class)
public class OrganizationDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheAgencyHeader() throws Exception {
        // found_year, area and money_count are expected joined into one line: 2010, then " | ",
        // then 北京, then 管理基金规模： before 50亿.
        ScreenTexts.reply(folder.getRoot().toPath(), "AgencyDetail/agencyBasic", "{\"status\":0,\"data\":{"
                + "\"agency_basic\":{\"name\":\"远山资本\",\"found_year\":\"2010\",\"area\":\"北京\",\"money_count\":\"50亿\",\"jg_type\":\"VC\",\"agency_grade\":\"3\"}}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the agency search opens a result.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganizationDetailActivity.class)
                    .putExtra("detail", "https://x/detail?ticket=T2&id=5&src=a");
            OrganizationDetailActivity activity = Robolectric.buildActivity(OrganizationDetailActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "远山资本", "2010 | 北京 管理基金规模：50亿");
        }
    }
}
