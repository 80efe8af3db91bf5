/*
 * Runs the FA event list under Robolectric against one Institutional/faList reply. It waits for
 * the title, the reply's descript, the agency name and the deal line.
 */
package com.brisatia.qmppro.ui.fa_event;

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
public class FaEventActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsFaDeals() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "Institutional/faList", "{\"status\":0,\"data\":{\"count\":\"1\","
                + "\"descript\":\"共1起FA事件\",\"list\":[{\"agency_name\":\"华桥投行\",\"orderbyrztime\":\"2023-05-01\","
                + "\"product\":\"星河智能\",\"jieduan\":\"A轮\",\"money\":\"1亿人民币\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the event page's FA entry opens it.
            FaEventActivity activity = Robolectric.buildActivity(FaEventActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FaEventActivity.class)).setup().get();
            // The deal line joins product, jieduan and money with single spaces.
            ScreenTexts.await(activity, "FA事件库", "共1起FA事件", "华桥投行", "星河智能 A轮 1亿人民币");
        }
    }
}
