/*
 * Runs the foreign financing list under Robolectric against one Financing/financingFilter reply.
 * It waits for the screen title, the product, the business line and the detail line built from the
 * event's fields.
 */
package com.brisatia.qmppro.ui.events.child.financ;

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
public class FinanceActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsForeignFinancings() throws Exception {
        // The same endpoint as the event library's financing tab, answered here with one event.
        ScreenTexts.reply(folder.getRoot().toPath(), "Financing/financingFilter", "{\"status\":0,\"data\":{\"count\":\"1\","
                + "\"descript\":\"共1起国外融资事件\",\"list\":[{\"product\":\"Nova Robotics\",\"yewu\":\"仓储机器人\","
                + "\"open_time\":\"2024-05-01\",\"lunci\":\"B轮\",\"money\":\"3000万美元\",\"tzr\":\"Apex Ventures\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the event page's foreign investment entry opens it.
            FinanceActivity activity = Robolectric.buildActivity(FinanceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FinanceActivity.class)).setup().get();
            // The detail line joins open_time, lunci, money and tzr with two spaces, as in the
            // event library.
            ScreenTexts.await(activity, "国外投资", "Nova Robotics", "仓储机器人", "2024-05-01  B轮  3000万美元  Apex Ventures");
        }
    }
}
