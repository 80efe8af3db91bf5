/*
 * Links the fragment's annotated fields to views in its layout: the constructor looks each view up
 * by id and assigns it, and unbind clears the fields again.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.financial_report;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinancialReportFragment_ViewBinding implements Unbinder {
    private FinancialReportFragment target;
    
    @UiThread
    public FinancialReportFragment_ViewBinding(FinancialReportFragment target, View source) {
        this.target = target;
        
        // The required lookup fails with an error naming the field if the view is absent or of
        // another type, rather than leaving the field null.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }
    
    @Override
    public void unbind() {
        FinancialReportFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
