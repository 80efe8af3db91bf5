/*
 * Binds the fragment's refresh layout and recycler view from its inflated view, and fails with the
 * given field description if either id is missing or has the wrong type. unbind clears both fields
 * and the target reference; calling it a second time throws IllegalStateException.
 */
package com.brisatia.qmppro.ui.edit_stock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EditStockFragment_ViewBinding implements Unbinder {
    private EditStockFragment target;

    public EditStockFragment_ViewBinding(EditStockFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EditStockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
