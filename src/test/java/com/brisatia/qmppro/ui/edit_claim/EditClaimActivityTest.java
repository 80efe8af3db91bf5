/*
 * Runs the claim editor under Robolectric and checks it end to end. A success reply for
 * ProductClaim/editClaimProduct is written into a temporary folder, and ApiStandIn is opened on
 * that folder for the whole test. The activity is then built with the extras its caller passes.
 * The test waits for the title, checks the field is prefilled, changes it and taps save. It pumps
 * the main looper until the screen finishes, then checks the result it hands back.
 */
package com.brisatia.qmppro.ui.edit_claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditClaimActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savesTheTextAndReturnsIt() throws Exception {
        // The reply is written before the activity exists, so the save request finds a status 0
        // reply as soon as it is sent.
        ScreenTexts.reply(folder.getRoot().toPath(), "ProductClaim/editClaimProduct", "{\"status\":0,\"data\":{}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the project editor opens it for the one-line introduction.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditClaimActivity.class)
                    .putExtra("edit_claim_title", "一句话简介")
                    .putExtra("edit_claim_ticket", "t1")
                    .putExtra("edit_claim_value", "智能硬件")
                    .putExtra("edit_claim_field_name", "yewu");
            EditClaimActivity activity = Robolectric.buildActivity(EditClaimActivity.class, intent).setup().get();
            // setup() has run onCreate, but the title may show only after posted work, so the test
            // waits for the text instead of reading it at once.
            ScreenTexts.await(activity, "一句话简介");
            EditText edit = activity.findViewById(R.id.edit_claim_edit);
            // The field is prefilled from edit_claim_value, not left empty.
            assertEquals("智能硬件", edit.getText().toString());

            edit.setText("智能硬件研发");
            activity.findViewById(R.id.right_tv).performClick();
            // The reply to the save closes the screen.
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                // Up to 200 rounds of 25 ms, about five seconds: the sleep lets work outside the
                // main thread progress.
                Thread.sleep(25);
                // idle() then runs whatever that work posted back to the main looper, which is
                // where the screen finishes.
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.isFinishing());
            // This editor finishes with result code 0, and the new text comes back under
            // edit_input_value rather than an edit_claim key.
            assertEquals(0, shadowOf(activity).getResultCode());
            assertEquals("智能硬件研发", shadowOf(activity).getResultIntent().getStringExtra("edit_input_value"));
        }
    }
}
