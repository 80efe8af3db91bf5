/*
 * Drives the flower-name screen against a checkFlowerState reply written into a temporary folder
 * and served through ApiStandIn while it is open. A saved user id and flower name make the screen
 * show that name; a tap on the name area then leads to a warning dialog, whose text the test
 * compares. The reply file is written before ApiStandIn opens, and the preferences are saved
 * before the activity is built.
 */
package com.brisatia.qmppro.ui.setting.mask;

import static org.junit.Assert.assertEquals;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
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
public class MaskActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void tellsWhenTheFlowerNameCanBeChanged() throws Exception {
        // Writes the reply before ApiStandIn opens; state "1" is the value that lets the name be
        // edited.
        ScreenTexts.reply(data.getRoot().toPath(), "flower/checkFlowerState", "{\"status\":0,\"data\":{\"state\":\"1\"}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            SPrefUtils.saveUserFlowerName(RuntimeEnvironment.getApplication(), "小鱼");
            MaskActivity activity = Robolectric.buildActivity(MaskActivity.class).setup().get();
            ScreenTexts.await(activity, "我的花名", "小鱼");
            // The click starts the state check, and the dialog comes only after the reply, hence
            // the polling below.
            activity.findViewById(R.id.mask_show_touch).performClick();
            // The reply's state 1 lets the name be edited, after a warning.
            for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
                ScreenTexts.await(activity);
                Thread.sleep(25);
            }
            // If no dialog appeared within the polls, this is null and the getContentView call
            // fails the test.
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("花名一个月只能修改一次\n请谨慎修改", dialog.getContentView().getText().toString());
        }
    }
}
