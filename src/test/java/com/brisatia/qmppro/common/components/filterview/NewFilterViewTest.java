/*
 * Drives the filter popup end to end. Options are stored under KEY through FilterUtils, the view
 * is shown in a real activity window, the second option row is clicked and the confirm button is
 * pressed. The test then checks both results of a confirm: the Boolean passed to the listener, and
 * the pick that FilterUtils.getFilter reads back from storage.
 */
package com.brisatia.qmppro.common.components.filterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.utils.FilterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NewFilterViewTest {

    private static final String KEY = "test_filter_turn";

    @Test
    public void pickedOptionReachesTheListenerAndTheListsFilter() {
        // Both options start with selected 0, so any pick read back later can only come from the
        // click and not from the stored data.
        FilterUtils.setData(KEY, Arrays.asList(
                new ShowUserHangyeResponseBean("A轮", 0), new ShowUserHangyeResponseBean("B轮", 0)));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<Boolean> changed = new AtomicReference<>();
        // The array pairs a label with the storage key. setData has already run, so the options
        // are stored before the view is built and shown.
        NewFilterView filterView = new NewFilterView(activity, 4, new String[]{"轮次", KEY});
        filterView.setOnFilterViewListener(changed::set);

        filterView.show();
        View decor = activity.getWindow().getDecorView();
        // The popup's views have no size until the decor is measured and laid out. Without this,
        // the RecyclerView has no holders and findViewHolderForAdapterPosition returns null.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // Runs pending main-looper tasks before the window's showing state is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(filterView.isShowing());

        RecyclerView options = decor.findViewById(R.id.filter_child_content);
        // Position 1 is the "B轮" row.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        decor.findViewById(R.id.filter_content_sure).performClick();
        // Lets any callback posted by the confirm click run before the listener's value is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The reference stays null if the listener is never called, so this also shows that the
        // call happened.
        assertEquals(Boolean.TRUE, changed.get());
        // The list screen reads the pick back for its request.
        assertEquals("B轮", FilterUtils.getFilter(KEY));
    }
}
