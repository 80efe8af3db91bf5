/*
 * Fills MergerFragment's refresh layout, list and tag strip from the given root view for
 * ButterKnife. Each lookup fails if the view is missing or of another type. MergerFragment stores
 * the returned Unbinder. unbind nulls the three fields and clears target, so a second unbind
 * throws.
 */
package com.brisatia.qmppro.ui.events.child.merge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MergerFragment_ViewBinding implements Unbinder {
    private MergerFragment target;

    public MergerFragment_ViewBinding(MergerFragment target, View source) {
        this.target = target;

        // The source is the layout inflated in onCreateView, so these ids must all exist in
        // fragment_news_rongzi.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_rongzi_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mTagView = Utils.findRequiredViewAsType(source, R.id.news_rongzi_tag, "field 'mTagView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MergerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTagView = null;
    }
}
