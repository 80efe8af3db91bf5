/*
 * Runs the foreign merger list under Robolectric against one Financing/mergerFilter reply. It
 * waits for the screen title, the product, the business line and the row's detail line.
 */
package com.brisatia.qmppro.ui.events.child.merge;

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
public class MergeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsForeignMergers() throws Exception {
        // A merger item uses time instead of open_time and has no lunci field.
        ScreenTexts.reply(folder.getRoot().toPath(), "Financing/mergerFilter", "{\"status\":0,\"data\":{\"count\":\"1\","
                + "\"descript\":\"共1起国外并购事件\",\"list\":[{\"product\":\"Nova Robotics\",\"yewu\":\"仓储机器人\","
                + "\"time\":\"2024-05-01\",\"money\":\"2亿美元\",\"tzr\":\"Apex Group\",\"heat_num\":\"0\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the event page's foreign merger entry opens it.
            MergeActivity activity = Robolectric.buildActivity(MergeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MergeActivity.class)).setup().get();
            // time, money and tzr are joined with two spaces; the gap between time and money shows
            // four spaces for this reply, which has no round.
            ScreenTexts.await(activity, "国外并购", "Nova Robotics", "仓储机器人", "2024-05-01    2亿美元  Apex Group");
        }
    }
}
