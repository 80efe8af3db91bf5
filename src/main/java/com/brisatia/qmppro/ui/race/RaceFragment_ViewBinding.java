/*
 * Looks up the refresh layout and recycler by id in the fragment's inflated view and assigns them
 * to its fields. unbind clears them again.
 */
package com.brisatia.qmppro.ui.race;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RaceFragment_ViewBinding implements Unbinder {
    private RaceFragment target;

    public RaceFragment_ViewBinding(RaceFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, so fragment_race must contain both
        // views.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.race_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RaceFragment target = this.target;
        // Unbinding twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No click listeners were set, so clearing the two fields is all that unbinding needs.
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;

    }
}
