/*
 * Connects CompanyYearFragment's refresh layout and RecyclerView to the inflated view and clears
 * them again in unbind.
 */
package com.brisatia.qmppro.ui.company_year;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyYearFragment_ViewBinding implements Unbinder {

    private CompanyYearFragment target;

    @UiThread
    public CompanyYearFragment_ViewBinding(CompanyYearFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when a view id is missing or
        // has another type, so the layout and the fields must match.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyYearFragment target = this.target;
        // A second unbind call fails, since target is cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }

}
