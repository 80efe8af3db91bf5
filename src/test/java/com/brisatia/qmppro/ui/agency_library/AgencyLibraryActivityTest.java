/*
 * Checks that AgencyLibraryActivity, opened with agency_library_country EN, shows agencies from an
 * AgencyDetail/agencyInfoList reply. One test gives a full record and checks the texts built from
 * it. The other gives an empty agency_grade and only the fields for the name and invested count.
 * Each test writes its own reply into a fresh folder, saves a user id and opens an ApiStandIn on
 * it.
 */
package com.brisatia.qmppro.ui.agency_library;

import android.content.Intent;

import com.brisatia.qmppro.common.utils.SPrefUtils;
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
 * The foreign agency library, opened from the data tab's foreign agency tile.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencyLibraryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheAgenciesOfTheReply() throws Exception {
        Path data = folder.getRoot().toPath();
        // The expected texts are built from these fields. tzcount2 42 gives "已投42个", and
        // year_count 6 with month_count 1 gives "今年投资6，近一月投资1起". The product_list entry's time,
        // product, jieduan and money are joined by spaces into "2024.03 甲项目 B轮 1亿美元".
        ScreenTexts.reply(data, "AgencyDetail/agencyInfoList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"name\":\"海外测试基金\","
                + "\"tzcount2\":\"42\",\"agency_grade\":\"2\",\"year_count\":\"6\",\"month_count\":\"1\","
                + "\"product_list\":[{\"product\":\"甲项目\",\"time\":\"2024.03\",\"jieduan\":\"B轮\",\"money\":\"1亿美元\"}]}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgencyLibraryActivity.class)
                    .putExtra("agency_library_country", "EN");
            AgencyLibraryActivity screen = Robolectric.buildActivity(AgencyLibraryActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "国外机构库", "海外测试基金", "已投42个", "今年投资6，近一月投资1起", "2024.03 甲项目 B轮 1亿美元");
        }
    }

    @Test
    public void showsAnAgencyWithoutAGrade() throws Exception {
        Path data = folder.getRoot().toPath();
        // agency_grade is an empty string, and year_count, month_count and product_list are
        // absent. The row must still show from name and tzcount2 alone.
        ScreenTexts.reply(data, "AgencyDetail/agencyInfoList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"name\":\"海外测试基金\","
                + "\"tzcount2\":\"42\",\"agency_grade\":\"\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgencyLibraryActivity.class)
                    .putExtra("agency_library_country", "EN");
            AgencyLibraryActivity screen = Robolectric.buildActivity(AgencyLibraryActivity.class, intent).setup().get();
            // If the empty grade kept the row from showing, these texts would never appear and
            // await would fail after its 200 rounds of 25 ms.
            ScreenTexts.await(screen, "海外测试基金", "已投42个");
        }
    }
}
