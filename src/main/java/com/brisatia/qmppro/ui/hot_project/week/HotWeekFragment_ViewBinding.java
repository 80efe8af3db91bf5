/*
 * Looks up the fragment's refresh layout and RecyclerView in the inflated view and assigns them to
 * its fields; unbind nulls them again. Lookups use findRequiredViewAsType, which fails if an id is
 * missing or has the wrong type.
 */
package com.brisatia.qmppro.ui.hot_project.week;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotWeekFragment_ViewBinding implements Unbinder {
    private HotWeekFragment target;

    public HotWeekFragment_ViewBinding(HotWeekFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_project_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HotWeekFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
