/*
 * Connects HomeKcbFragment's annotated fields and header click to views found by id, and serves as
 * the Unbinder that the fragment keeps in mUnbinder. The constructor resolves every required view
 * and fails if one is missing or has the wrong type. unbind reverses this once, clearing the
 * fields and removing the header listener.
 */
package com.brisatia.qmppro.ui.main.homenews.child.kcb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeKcbFragment_ViewBinding implements Unbinder {
    private HomeKcbFragment target;

    private View headerClickView;

    @UiThread
    public HomeKcbFragment_ViewBinding(final HomeKcbFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has a different type; the quoted text
        // names the field in that error.
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.kcb_company, "field 'companyTv'", CustomTextView.class);
        target.financingTv = Utils.findRequiredViewAsType(source, R.id.kcb_financing, "field 'financingTv'", CustomTextView.class);
        target.valuationTv = Utils.findRequiredViewAsType(source, R.id.kcb_valuation, "field 'valuationTv'", CustomTextView.class);
        // The header is both a field and a click target. It is kept in headerClickView so unbind can
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.kcb_header, "field 'headerCl' and method 'onHeaderClick'");
        target.headerCl = Utils.castView(view, R.id.kcb_header, "field 'headerCl'", ConstraintLayout.class);
        headerClickView = view;
        // The debouncing listener ignores rapid repeat taps, so onHeaderClick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderClick();
            }
        });
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.kcb_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before anything else, so a second unbind throws instead of running
        // twice.
        HomeKcbFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references keeps the fragment from holding on to views of a destroyed
        // layout.
        target.companyTv = null;
        target.financingTv = null;
        target.valuationTv = null;
        target.headerCl = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;

        headerClickView.setOnClickListener(null);
        headerClickView = null;
    }
}
