/*
 * Binds the fragment's refresh layout and list to views looked up by id in the inflated root. The
 * lookup fails if either view is missing or has the wrong type. Both fields are cleared again on
 * unbind.
 */
package com.brisatia.qmppro.ui.main.homenews.child.latest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LatestFragment_ViewBinding implements Unbinder {
    private LatestFragment target;

    public LatestFragment_ViewBinding(LatestFragment target, View source) {
        this.target = target;

        target.smart_refresh_layout_common = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout_common, "field 'smart_refresh_layout_common'", SmartRefreshLayout.class);
        target.recycler_common = Utils.findRequiredViewAsType(source, R.id.recycler_common, "field 'recycler_common'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LatestFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smart_refresh_layout_common = null;
        target.recycler_common = null;
    }
}
