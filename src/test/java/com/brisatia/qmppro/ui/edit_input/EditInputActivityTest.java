/*
 * Runs the single-field profile editor under Robolectric for two fields. Both tests write a
 * success reply for User/updateUserProfile and store a user id. They open the screen through
 * open() with a title, a type and the current value, type a new value and tap save. The first test
 * pumps the main looper until the screen finishes and checks the result. The second redirects
 * System.out into a buffer and waits for the printed POST line to carry the right field and value.
 * It puts the original stream back afterwards.
 */
package com.brisatia.qmppro.ui.edit_input;

import static org.junit.Assert.assertEquals;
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

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class EditInputActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savesTheNewPositionAndReturnsIt() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "User/updateUserProfile", "{\"status\":0,\"data\":{}}");
        // A stored user id marks the session as signed in; the update is made for the user's own
        // record.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u9");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the user's own person page opens it for the position.
            EditInputActivity activity = open("职位", "edit_input_type_position", "投资经理");
            // Both the title and the prefilled value must be on screen before editing, so a late
            // fill cannot overwrite the typed text.
            ScreenTexts.await(activity, "职位", "投资经理");

            ((EditText) activity.findViewById(R.id.edit_inform_edit)).setText("投资总监");
            activity.findViewById(R.id.right_tv).performClick();
            // Up to 200 rounds; here idle() runs before the 25 ms sleep, so already posted work is
            // handled first in each round.
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // The position editor finishes with result code 1215, and the new text comes back
            // under edit_input_value.
            assertEquals(1215, shadowOf(activity).getResultCode());
            assertEquals("投资总监", shadowOf(activity).getResultIntent().getStringExtra("edit_input_value"));
        }
    }

    @Test
    public void savesTheNewNameUnderItsField() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "User/updateUserProfile", "{\"status\":0,\"data\":{}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u9");
        // The request line is matched in what is printed, so System.out is swapped for a UTF-8
        // stream over this buffer before the screen starts.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the user's own data page opens it for the name.
            EditInputActivity activity = open("姓名", "edit_input_type_name", "林远");
            ScreenTexts.await(activity, "姓名", "林远");

            ((EditText) activity.findViewById(R.id.edit_inform_edit)).setText("林远山");
            activity.findViewById(R.id.right_tv).performClick();
            // Waits until one printed request for this endpoint shows the type
            // edit_input_type_name sent as field name, together with the new value.
            ScreenTexts.awaitRequest(printed, "POST /User/updateUserProfile ", "\"field\":\"name\"", "\"value\":\"林远山\"");
        } finally {
            // Runs even if the wait fails, so later tests print to the real console again.
            System.setOut(out);
        }
    }

    /** Opens the editor for one field of the user's person record pt9. */
    private static EditInputActivity open(String title, String type, String value) {
        // Every call uses ticket pt9; only the title, the type and the starting value change.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInputActivity.class)
                .putExtra("edit_input_title", title)
                .putExtra("edit_input_ticket", "pt9")
                .putExtra("edit_input_type", type)
                .putExtra("edit_input_value", value);
        // setup() takes the activity through create, start and resume, so its first requests go
        // out against the replies already written.
        return Robolectric.buildActivity(EditInputActivity.class, intent).setup().get();
    }
}
