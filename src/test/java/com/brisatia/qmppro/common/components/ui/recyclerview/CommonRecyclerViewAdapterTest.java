/*
 * Hosts a RecyclerView in a real activity and fills a CommonRecyclerViewAdapter from two sources:
 * a single-row EmptyDataHelper, and a CommonHolderHelper holding three strings with TitleRender.
 * Each check lays the list out by hand so view holders exist, then reads the bound TextViews by
 * adapter position. The data list is then changed in place through getAllData and rebound.
 */
package com.brisatia.qmppro.common.components.ui.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.company.background.render.TitleRender;
import com.brisatia.qmppro.ui.main.topic.EmptyDataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CommonRecyclerViewAdapterTest {

    private AppCompatActivity activity;
    private RecyclerView recyclerView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Holders for positions exist only after a measure and layout pass. This pass gives the list
     * 1080 by 1920 pixels.
     */
    private void layout() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
    }

    /**
     * Reads the text of view id inside the row at position. It throws NullPointerException if that
     * row has no holder or lacks the id.
     */
    private String textAt(int position, int id) {
        return ((TextView) recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsAreBoundThroughTheirHelpersAndRenderers() {
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter();
        recyclerView.setAdapter(adapter);
        // A first-commit helper subclass, then a first-commit renderer over a list.
        adapter.addOneData(new EmptyDataHelper(2, (a, holder, data) ->
                ((TextView) holder.getView(R.id.no_result_txt)).setText("nothing yet")));
        adapter.addListData(new CommonHolderHelper<>(0, R.layout.title_layout_company_background,
                Arrays.asList("Register", "Partners", "Members"), new TitleRender()));
        layout();

        // One helper row plus three list rows.
        assertEquals(4, adapter.getItemCount());
        assertTrue(recyclerView.findViewHolderForAdapterPosition(1) instanceof CommonViewHolder);
        assertEquals("nothing yet", textAt(0, R.id.no_result_txt));
        assertEquals("Register", textAt(1, R.id.title_text));
        assertEquals("Members", textAt(3, R.id.title_text));
        // The expected 3 is the adapter position of the list's item at index 2, "Members", placed
        // after the helper row at 0.
        assertEquals(3, adapter.getTypePosition(0, 2));

        // Rows 1..2 go; the data list follows the rows.
        adapter.removeListData(1, 3);
        // After the removal, getAllData holds two entries: null for the helper row and "Members".
        // Setting index 1 changes the backing list directly, so notifyItemChanged is what makes
        // the row rebind.
        adapter.getAllData().set(1, "Changes");
        adapter.notifyItemChanged(1);
        layout();
        assertEquals(Arrays.asList(null, "Changes"), adapter.getAllData());
        assertEquals("Changes", textAt(1, R.id.title_text));
    }
}
