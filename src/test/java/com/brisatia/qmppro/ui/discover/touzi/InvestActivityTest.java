/*
 * Robolectric test for the investor library screen, opened with an empty intent. It serves one
 * Person/personDataList entry and checks the screen title, the person's name and a line joining
 * agency and position.
 */
package com.brisatia.qmppro.ui.discover.touzi;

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
public class InvestActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsInvestors() throws Exception {
        // count is a number here, while many other replies in these tests send it as a string.
        ScreenTexts.reply(folder.getRoot().toPath(), "Person/personDataList", "{\"status\":0,\"data\":{\"count\":1,"
                + "\"list\":[{\"id\":\"1\",\"name\":\"林远\",\"agency\":\"远山资本\",\"zhiwu\":\"合伙人\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the event pages open the investor library.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvestActivity.class);
            InvestActivity activity = Robolectric.buildActivity(InvestActivity.class, intent).setup().get();
            // agency 远山资本 and zhiwu 合伙人 are expected joined as 远山资本 | 合伙人.
            ScreenTexts.await(activity, "投资人库", "林远", "远山资本 | 合伙人");
        }
    }
}
