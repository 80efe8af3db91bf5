/*
 * Opens the image preview with a list of image paths and a start index, and checks the page
 * counter. The "add" entry is dropped from the list, the counter reads as the 1-based page over
 * the remaining count, and it updates when the pager turns.
 */
package com.brisatia.qmppro.ui.image_preview;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.ui.ScreenTexts;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void countsThePagesAsTheyTurn() throws Exception {
        // As a publishing screen previews its picked images; its "add" tile is dropped.
        ArrayList<String> images = new ArrayList<>(Arrays.asList(
                folder.newFile("a.jpg").getPath(), folder.newFile("b.jpg").getPath(), "add", folder.newFile("c.jpg").getPath()));
        // The three images are empty files from the temporary folder; the counter does not depend
        // on their contents. Index 1 is b whether or not "add" is counted, and after dropping
        // "add" the list is [a, b, c].
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, images)
                .putExtra(ImagePreviewActivity.PAGE_INDEX, 1);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // Page index 1 shown as 1 + 1 over 3 pages gives "2/3". A count of 4 here would mean the
        // "add" entry was kept.
        ScreenTexts.await(activity, "2/3");

        ((ViewPager) activity.findViewById(R.id.image_preview_viewpage)).setCurrentItem(2);
        // setCurrentItem(2) turns to c, so the counter must read 2 + 1 over 3, "3/3".
        ScreenTexts.await(activity, "3/3");
    }
}
