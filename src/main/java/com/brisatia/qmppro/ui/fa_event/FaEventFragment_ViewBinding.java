/*
 * Binds FaEventFragment's refresh layout and recycler view from the fragment's inflated view and
 * clears both on unbind.
 */
package com.brisatia.qmppro.ui.fa_event;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FaEventFragment_ViewBinding implements Unbinder {
    private FaEventFragment target;

    @UiThread
    public FaEventFragment_ViewBinding(FaEventFragment target, View source) {
        this.target = target;

        // Both views are required: a missing id or a wrong type throws, and the message names the
        // field.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_event_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaEventFragment target = this.target;
        // Clearing target first makes a second unbind throw rather than clear the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
