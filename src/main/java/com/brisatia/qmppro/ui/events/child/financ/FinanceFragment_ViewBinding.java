/*
 * Fills FinanceFragment's refresh layout, event list and tag list fields from the inflated view,
 * and sets them to null on unbind, which may be called only once.
 */
package com.brisatia.qmppro.ui.events.child.financ;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinanceFragment_ViewBinding implements Unbinder {
    private FinanceFragment target;

    /**
     * There is no single-argument form; the fragment must pass its inflated view, as onCreateView
     * does.
     */
    public FinanceFragment_ViewBinding(FinanceFragment target, View source) {
        this.target = target;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_rongzi_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mTagView = Utils.findRequiredViewAsType(source, R.id.news_rongzi_tag, "field 'mTagView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FinanceFragment target = this.target;
        // A repeated unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields stops the fragment from holding views after they are released.
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTagView = null;
    }
}
