/*
 * Wires the fragment's two @BindView fields to views looked up by id in the inflated layout,
 * failing if either is missing or of the wrong type. unbind clears both fields so the fragment
 * drops its view references.
 */
package com.brisatia.qmppro.ui.mine_collection.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsCollectionFragment_ViewBinding implements Unbinder {
    private NewsCollectionFragment target;

    public NewsCollectionFragment_ViewBinding(NewsCollectionFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_collection_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewsCollectionFragment target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
