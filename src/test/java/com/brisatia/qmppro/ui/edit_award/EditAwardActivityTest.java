/*
 * Robolectric test for the award edit screen, opened with the project ticket, award id, name, date
 * and prize in its intent. It checks that the date and prize are filled in, changes the prize,
 * taps save, waits until the activity finishes and checks the result code. It serves
 * ProductClaim/editProductWinExp and stores a user uuid first.
 */
package com.brisatia.qmppro.ui.edit_award;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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

@RunWith(RobolectricTestRunner.class)
public class EditAwardActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savesTheEditedAward() throws Exception {
        // An empty data object is enough; the test only needs status 0 for the save to count as
        // done.
        ScreenTexts.reply(folder.getRoot().toPath(), "ProductClaim/editProductWinExp", "{\"status\":0,\"data\":{}}");
        // Robolectric gives each test a fresh application, so the uuid is stored here before the
        // activity opens.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the product editor opens one of the project's awards.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAwardActivity.class)
                    .putExtra("edit_award_ticket", "T1")
                    .putExtra("edit_award_id", "w1")
                    .putExtra("edit_award_name", "创新创业大赛")
                    .putExtra("edit_award_date", "2023-6-1")
                    .putExtra("edit_award_awards", "二等奖");
            EditAwardActivity activity = Robolectric.buildActivity(EditAwardActivity.class, intent).setup().get();
            // The date 2023-6-1 is expected exactly as passed, without zero padding.
            ScreenTexts.await(activity, "获奖经历", "2023-6-1");
            EditText award = activity.findViewById(R.id.edit_inform_form_win_from);
            // The prize extra must fill this field, which the edit below replaces.
            assertEquals("二等奖", award.getText().toString());

            // Changing the prize gives the save a value that differs from the one the screen
            // opened with.
            award.setText("一等奖");
            // The header's right view acts as the save button.
            activity.findViewById(R.id.main_header_2_right).performClick();
            // Up to 200 passes of idle and a 25 ms sleep, about 5 seconds, for the save request to
            // return and the activity to finish.
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertTrue(activity.isFinishing());
            // 0 equals Activity.RESULT_CANCELED, so the test expects no other result code to have
            // been set on finishing.
            assertEquals(0, shadowOf(activity).getResultCode());
        }
    }
}
