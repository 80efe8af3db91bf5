/*
 * Looks up the refresh layout and the recycler view in the fragment's inflated view, stores them
 * in the fragment's fields, and clears them again in unbind.
 */
package com.brisatia.qmppro.ui.report_chart;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportChartFragment_ViewBinding implements Unbinder {

    private ReportChartFragment target;

    @UiThread
    public ReportChartFragment_ViewBinding(ReportChartFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_chart_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportChartFragment target = this.target;
        // A second unbind throws because the target reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
