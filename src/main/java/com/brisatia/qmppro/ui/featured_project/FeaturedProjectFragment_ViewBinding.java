/*
 * Looks up the refresh layout and the RecyclerView by id under the fragment's inflated view and
 * assigns them to its fields; unbind clears both.
 */
package com.brisatia.qmppro.ui.featured_project;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeaturedProjectFragment_ViewBinding implements Unbinder {
    private FeaturedProjectFragment target;

    public FeaturedProjectFragment_ViewBinding(FeaturedProjectFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FeaturedProjectFragment target = this.target;
        // Unbinding twice throws because target is nulled the first time. The fragment's view
        // fields are null afterwards and must not be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
