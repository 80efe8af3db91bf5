/*
 * Opens the featured projects screen as a signed-in user whose saved authority value for that
 * entry is 70002, and checks that entry is refused. The activity must be finishing, and the newest
 * dialog, a MaterialDialog, must carry the VIP offer text.
 */
package com.brisatia.qmppro.ui.featured_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeaturedProjectActivityTest {
    @Test
    public void withoutTheRightItOffersVipAndCloses() throws Exception {
        // Signed in as a user whose authority list (saved at login) holds 70002 for featured projects.
        Application app = RuntimeEnvironment.getApplication();
        // Both preference values are written before the activity is built, so they are already in
        // place when setup() runs the screen's creation.
        SPrefUtils.saveUserUUid(app, "u1");
        SPrefUtils.saveEnterGoodChoicePrp(app, 70002);
        // As the event page's featured projects entry opens it.
        FeaturedProjectActivity activity = Robolectric.buildActivity(FeaturedProjectActivity.class,
                new Intent(app, FeaturedProjectActivity.class)).setup().get();
        // Only the title is awaited, which lets the screen finish its setup work before the
        // finishing and dialog checks run.
        ScreenTexts.await(activity, "精选项目");
        assertTrue(activity.isFinishing());
        // The cast assumes the last dialog shown is a MaterialDialog; if any other kind were shown
        // last, the test would fail with a ClassCastException instead of an assertion message.
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("开通VIP即可解锁限制", prompt.getContentView().getText().toString());
    }
}
