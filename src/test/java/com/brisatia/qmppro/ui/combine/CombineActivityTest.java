/*
 * Opens CombineActivity under Robolectric with an agency ticket and title. Before that, it writes
 * the AgencyDetail/agencyCombineList reply into a temporary folder and opens ApiStandIn on it. The
 * screen is expected to show its fixed headings plus the name and count of the single co-investor
 * in the reply.
 */
package com.brisatia.qmppro.ui.combine;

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
 * An agency's co-investors, opened from the agency introduction with its ticket and name.
 */
@RunWith(RobolectricTestRunner.class)
public class CombineActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheCoInvestorsOfTheReply() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "AgencyDetail/agencyCombineList", "{\"status\":0,\"data\":{\"list\":[{\"name\":\"乙资本\",\"count\":\"14\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            // The ticket goes in under the CombineActivity.COMBINE_TICKET constant, but the title
            // key is a literal string, so both keys must match what the activity reads.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombineActivity.class)
                    .putExtra(CombineActivity.COMBINE_TICKET, "a1")
                    .putExtra("combine_title", "甲资本");
            CombineActivity screen = Robolectric.buildActivity(CombineActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "合投", "参投", "合投机构", "合投次数", "乙资本", "14");
        }
    }
}
