/*
 * Checks that AllThemeActivity, started without extras for a user with a saved id, shows the
 * categories from a Theme/themeClassify reply. It also checks the themes from a
 * Theme/classifyTheme reply. The test writes both replies, opens an ApiStandIn on the temp folder
 * and waits for the heading, both category names and the theme name.
 */
package com.brisatia.qmppro.ui.all_theme;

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
 * All columns, opened by a signed-in user from the subscriptions' "more": categories on the left,
 * the first category's themes on the right.
 */
@RunWith(RobolectricTestRunner.class)
public class AllThemeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheCategoriesAndTheFirstOnesThemes() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Theme/themeClassify", "{\"status\":0,\"data\":{\"list\":[{\"name\":\"科技\",\"type\":1},{\"name\":\"消费\",\"type\":2}]}}");
        // No category is tapped before the theme is awaited, so these themes must load for the
        // category the screen starts on.
        ScreenTexts.reply(data, "Theme/classifyTheme", "{\"status\":0,\"data\":{\"list\":[{\"ticket\":\"th1\",\"name\":\"芯片周报\",\"is_focus\":\"0\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            AllThemeActivity screen = Robolectric.buildActivity(AllThemeActivity.class).setup().get();
            ScreenTexts.await(screen, "全部专栏", "科技", "消费", "芯片周报");
        }
    }
}
