/*
 * Robolectric test for the theme detail screen, opened with a theme ticket. It serves two replies,
 * the theme's details and its channel news list, then checks that the name, description, follower
 * count and the one news item all show.
 */
package com.brisatia.qmppro.ui.detail.theme;

import android.content.Intent;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheThemeAndItsNews() throws Exception {
        Path data = folder.getRoot().toPath();
        // Both replies go into the same folder before ApiStandIn opens, because the screen needs
        // the detail and the news list to fill both parts.
        ScreenTexts.reply(data, "Theme/themeDetail", "{\"status\":0,\"data\":{"
                + "\"name\":\"自动驾驶\",\"desc\":\"无人车与车路协同\",\"focus_count\":\"12\",\"focus_status\":\"0\"}}");
        ScreenTexts.reply(data, "activity/channelInformation", "{\"status\":0,\"data\":{"
                + "\"list\":[{\"ticket\":\"n1\",\"content\":\"激光雷达量产在即\",\"create_time\":\"2024-05-01 10:00:00\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            // As the theme list opens one theme.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailActivity.class)
                    .putExtra("ticket", "th1");
            ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
            // 12 comes from focus_count and the last text from the news list's single content
            // entry.
            ScreenTexts.await(activity, "自动驾驶", "无人车与车路协同", "12", "激光雷达量产在即");
        }
    }
}
