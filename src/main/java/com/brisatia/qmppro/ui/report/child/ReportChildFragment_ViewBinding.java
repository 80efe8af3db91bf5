/*
 * Assigns the refresh layout and recycler view of a ReportChildFragment by view id. unbind clears
 * both fields and may run only once.
 */
package com.brisatia.qmppro.ui.report.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportChildFragment_ViewBinding implements Unbinder {
    private ReportChildFragment target;

    public ReportChildFragment_ViewBinding(ReportChildFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout,
                "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_recycler, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportChildFragment target = this.target;
        // A second unbind throws here, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
