/*
 * Assigns the fragment's two bound view fields from the inflated layout and clears them again;
 * unbind nulls its target first, so a second call throws.
 */
package com.brisatia.qmppro.ui.work_place.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkChildFragment_ViewBinding implements Unbinder {
    private WorkChildFragment target;

    public WorkChildFragment_ViewBinding(WorkChildFragment target, View source) {
        this.target = target;

        // Each lookup throws with the field's name when the id is missing or the view has another
        // type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WorkChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
