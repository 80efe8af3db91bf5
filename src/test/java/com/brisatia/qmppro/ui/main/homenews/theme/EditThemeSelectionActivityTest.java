/*
 * Checks EditThemeSelectionActivity against the theme lists stored under dynamic_theme_source and
 * dynamic_theme_check. The screen shows the checked themes and the remaining source themes. A
 * theme moved from the unchecked area into the checked one stays there after the screen is paused,
 * stopped and restarted. Both lists are written before the activity is built.
 */
package com.brisatia.qmppro.ui.main.homenews.theme;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The theme editor, as the home news tab opens it: the chosen themes and the others from the stored
 * theme lists.
 */
@RunWith(RobolectricTestRunner.class)
public class EditThemeSelectionActivityTest {
    @Test
    public void showsChosenAndOtherThemes() throws Exception {
        // There are five source themes and the checked list holds the first four, so 教育 is the
        // only unchecked theme.
        SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_source",
                "[{\"name\":\"最新\"},{\"name\":\"专栏\"},{\"name\":\"推荐\"},{\"name\":\"医疗\",\"channel_id\":\"4\"},{\"name\":\"教育\",\"channel_id\":\"5\"}]");
        SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_check",
                "[{\"name\":\"最新\"},{\"name\":\"专栏\"},{\"name\":\"推荐\"},{\"name\":\"医疗\",\"channel_id\":\"4\"}]");
        EditThemeSelectionActivity screen = Robolectric.buildActivity(EditThemeSelectionActivity.class).setup().get();
        // 推荐 and 医疗 come from the checked list, and 教育 from the unchecked rest.
        ScreenTexts.await(screen, "推荐", "医疗", "教育");
    }

    @Test
    public void keepsAMovedThemeWhenTheScreenComesBack() throws Exception {
        SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_source",
                "[{\"name\":\"最新\"},{\"name\":\"专栏\"},{\"name\":\"推荐\"},{\"name\":\"医疗\",\"channel_id\":\"4\"},{\"name\":\"教育\",\"channel_id\":\"5\"}]");
        SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_check",
                "[{\"name\":\"最新\"},{\"name\":\"专栏\"},{\"name\":\"推荐\"},{\"name\":\"医疗\",\"channel_id\":\"4\"}]");
        ActivityController<EditThemeSelectionActivity> controller = Robolectric.buildActivity(EditThemeSelectionActivity.class).setup();
        EditThemeSelectionActivity screen = controller.get();
        ScreenTexts.await(screen, "教育");
        // Since 教育 is the only unchecked theme, it is child 0 of unCheckView, and clicking it
        // moves it to the checked area.
        screen.unCheckView.getChildAt(0).performClick();
        // Runs the lifecycle back through restart, so any reload in onStart or onResume happens
        // before the check.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // ScreenTexts.of collects checkView's texts, and 教育 must still be among them after the
        // screen comes back.
        assertTrue(ScreenTexts.of(screen.checkView).contains("教育"));
    }
}
