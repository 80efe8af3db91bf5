/*
 * Opens the hot projects screen as a signed-in user whose saved authority value for it is 70002,
 * and checks that entry is refused. The period tabs must appear, the activity must be finishing,
 * and the latest MaterialDialog must carry the VIP offer.
 */
package com.brisatia.qmppro.ui.hot_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HotProjectActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void withoutTheRightItOffersVipAndCloses() throws Exception {
        // Signed in as a user whose authority list (saved at login) holds 70002 for hot projects.
        Application app = RuntimeEnvironment.getApplication();
        // Both values are saved before the activity is built, so they are in place when setup()
        // runs.
        SPrefUtils.saveUserUUid(app, "u1");
        SPrefUtils.saveEnterHotSearchPro(app, 70002);
        // As the event page's hot projects entry opens it; the list request goes out before the check.
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // No reply is written into the folder. ApiStandIn is opened only so the list request
            // has somewhere to go; nothing in this test reads list data.
            HotProjectActivity activity = Robolectric.buildActivity(HotProjectActivity.class,
                    new Intent(app, HotProjectActivity.class)).setup().get();
            // The screen is awaited through its three period tabs, "今日", "近7日" and "近30日", rather
            // than a title text.
            ScreenTexts.await(activity, "今日", "近7日", "近30日");
            assertTrue(activity.isFinishing());
            // The cast fails with a ClassCastException if the last dialog shown is not a
            // MaterialDialog.
            MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("开通VIP即可解锁限制", prompt.getContentView().getText().toString());
        }
    }
}
