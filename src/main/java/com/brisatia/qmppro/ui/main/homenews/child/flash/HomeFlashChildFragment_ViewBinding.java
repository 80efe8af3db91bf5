/*
 * Connects the three view fields of HomeFlashChildFragment to views in the inflated layout by id,
 * and clears them again on unbind.
 */
package com.brisatia.qmppro.ui.main.homenews.child.flash;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wukangjie.groupedadapter.widget.StickyHeaderLayout;

public class HomeFlashChildFragment_ViewBinding implements Unbinder {
    private HomeFlashChildFragment target;

    public HomeFlashChildFragment_ViewBinding(HomeFlashChildFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when an id is missing from
        // the layout or its view has another type.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_flash_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_flash_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
    }

    @Override
    public void unbind() {
        HomeFlashChildFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mStickyHeaderLayout = null;
    }
}
