/*
 * Fills the fragment's refresh layout and list fields from its inflated root, and clears them on
 * unbind.
 */
package com.brisatia.qmppro.ui.report_collect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportCollectFragment_ViewBinding implements Unbinder {
    private ReportCollectFragment target;

    public ReportCollectFragment_ViewBinding(ReportCollectFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the view is missing or has the wrong type.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_collect_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportCollectFragment target = this.target;
        // Unbinding twice throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
