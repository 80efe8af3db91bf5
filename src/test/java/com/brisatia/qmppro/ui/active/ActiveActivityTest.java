/*
 * Checks that ActiveActivity, opened with active_is_agency set to true, shows the agency from an
 * Institutional/agencyTrendChart reply. The single test writes that reply into the temp folder and
 * saves a user id. It then opens an ApiStandIn on the same folder, builds the activity and waits
 * until the texts appear.
 */
package com.brisatia.qmppro.ui.active;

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
 * The active-agency tabs, opened by a signed-in user from the data tab's agency library entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveActivityTest {
    /**
     * Each test gets a fresh folder, so reply files written by one test do not reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheActiveAgenciesOfTheReply() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Institutional/agencyTrendChart", "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"name\":\"测试资本\","
                + "\"agency_grade\":\"3\",\"count\":\"12\",\"money\":\"5\",\"product_list\":[{\"product\":\"甲项目\"}]}]}}");
        // The user id is saved before the activity is built, so it already exists when setup()
        // runs.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveActivity.class)
                    .putExtra("active_is_agency", true);
            ActiveActivity screen = Robolectric.buildActivity(ActiveActivity.class, intent).setup().get();
            // "12" comes from the count field. The product text is expected to end with the first
            // product_list entry's product.
            ScreenTexts.await(screen, "活跃机构", "测试资本", "最近投资：甲项目", "12");
        }
    }
}
