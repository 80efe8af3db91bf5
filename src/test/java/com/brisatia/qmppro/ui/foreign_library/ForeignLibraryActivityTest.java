/*
 * Opens the foreign project library as a signed-in user whose saved authority value for it is
 * 70003, and checks that entry is refused. The activity must be finishing, and the latest
 * MaterialDialog must offer SVIP rather than VIP.
 */
package com.brisatia.qmppro.ui.foreign_library;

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
public class ForeignLibraryActivityTest {
    @Test
    public void withoutTheRightItOffersSvipAndCloses() throws Exception {
        // Signed in (the event page's entry requires it) as a user whose authority list holds 70003
        // for the foreign project library.
        Application app = RuntimeEnvironment.getApplication();
        // Both values are saved before the activity is built, so they are in place when setup()
        // runs the screen's creation.
        SPrefUtils.saveUserUUid(app, "u1");
        SPrefUtils.saveEnterEnProductLib(app, 70003);
        ForeignLibraryActivity activity = Robolectric.buildActivity(ForeignLibraryActivity.class,
                new Intent(app, ForeignLibraryActivity.class)).setup().get();
        // The title is awaited first, so the finishing and dialog checks run after the screen has
        // done its setup work.
        ScreenTexts.await(activity, "国外项目库");
        assertTrue(activity.isFinishing());
        // The cast fails with a ClassCastException if the last dialog shown is not a
        // MaterialDialog.
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("开通SVIP即可解锁限制", prompt.getContentView().getText().toString());
    }
}
