/*
 * Fills the fragment's refresh layout and list fields from its inflated view, and sets them back
 * to null on unbind. A missing or wrongly typed view makes construction throw, and unbinding twice
 * throws.
 */
package com.brisatia.qmppro.ui.mine_like;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineLikeFragment_ViewBinding implements Unbinder {

    private MineLikeFragment target;

    public MineLikeFragment_ViewBinding(MineLikeFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_like_recycler, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        MineLikeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call hit the guard above.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
