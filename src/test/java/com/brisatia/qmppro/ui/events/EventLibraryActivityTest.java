/*
 * Runs the event library under Robolectric, opened at tab position 0. Replies are written for
 * Financing/financingFilter with one event and for Tag/getOneLevelTag with an empty list. The test
 * waits for the event row, its joined detail line, the reply's descript and the export label.
 */
package com.brisatia.qmppro.ui.events;


import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventLibraryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void opensOnTheFinancingTabWithTheEventsOfTheReply() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "Financing/financingFilter", "{\"status\":0,\"data\":{\"count\":\"1\","
                + "\"descript\":\"今日事件：1起\",\"list\":[{\"product\":\"甲科技\",\"yewu\":\"智能硬件研发\","
                + "\"open_time\":\"2024.05.01\",\"lunci\":\"A轮\",\"money\":\"1亿元\",\"tzr\":\"乙资本\"}]}}");
        // An empty tag list still has to be answered, since the screen requests tags alongside the
        // events.
        ScreenTexts.reply(folder.getRoot().toPath(), "Tag/getOneLevelTag", "{\"status\":0,\"data\":[]}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the financing list's footer opens it.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventLibraryActivity.class)
                    .putExtra("event_library_position", 0);
            EventLibraryActivity activity = Robolectric.buildActivity(EventLibraryActivity.class, intent).setup().get();
            // The detail line joins open_time, lunci, money and tzr with two spaces each.
            ScreenTexts.await(activity, "甲科技", "智能硬件研发", "2024.05.01  A轮  1亿元  乙资本", "今日事件：1起", "导出");
        }
    }
}
