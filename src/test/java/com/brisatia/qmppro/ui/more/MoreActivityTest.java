/*
 * Checks the workbench screen for a signed-in user. It waits for the title and two entry labels,
 * all read from string resources, then clicks the card upload row and expects CardUploadActivity
 * to be started. rowShowing finds that row among the list's current children by its text.
 */
package com.brisatia.qmppro.ui.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.minecard.upload.CardUploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The workbench, as the mine page opens it for a signed-in user: its entries, the card upload one
 * opening the card upload page.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    @Test
    public void cardUploadEntryOpensCardUpload() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        MoreActivity screen = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // Read from resources, so the test keeps matching when the label's wording changes.
        String upload = screen.getString(R.string.mine_card_upload);
        ScreenTexts.await(screen, screen.getString(R.string.mine_workbench), screen.getString(R.string.mine_project), upload);
        // The click goes to the row's mine_item_item view, not to the row itself.
        rowShowing(screen.findViewById(R.id.more_recycler), upload).findViewById(R.id.mine_item_item).performClick();
        assertEquals(CardUploadActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list row holding the given text. */
    private static View rowShowing(ViewGroup list, String text) {
        // Only the list's attached children are searched, so a row that has not been laid out is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (ScreenTexts.of(row).contains(text)) {
                return row;
            }
        }
        // Fails the test with the missing text instead of returning null.
        throw new AssertionError("no row shows " + text);
    }
}
