/*
 * Looks up the fragment's refresh layout and list by id in the inflated root, and fails if either
 * view is missing or has the wrong type. unbind sets both fields to null and drops the target. A
 * second unbind throws IllegalStateException.
 */
package com.brisatia.qmppro.ui.mine_product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineProductFragment_ViewBinding implements Unbinder {
    private MineProductFragment target;

    public MineProductFragment_ViewBinding(MineProductFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_product_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
