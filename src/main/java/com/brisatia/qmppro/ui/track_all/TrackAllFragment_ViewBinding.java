/*
 * Connects TrackAllFragment's two annotated view fields to views found in the inflated layout, and
 * clears them again on unbind. Unbinding drops the target reference first, so a second unbind
 * throws.
 */
package com.brisatia.qmppro.ui.track_all;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrackAllFragment_ViewBinding implements Unbinder {
    private TrackAllFragment target;

    @UiThread
    public TrackAllFragment_ViewBinding(TrackAllFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is absent or the view has a
        // different type; the quoted text names the field in that error.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.track_all_smart_refresh_layout,
                "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler,
                "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrackAllFragment target = this.target;
        // Clearing target here is what makes a repeated unbind fail instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
