/*
 * ButterKnife binding for DetailMoreFragment: the constructor looks up seven views in the inflated
 * layout by id and writes them into the fragment's fields, and findRequiredView throws if an id is
 * missing or the view has the wrong type. Unbind then nulls those same fields and drops the
 * fragment reference.
 */
package com.brisatia.qmppro.ui.detail_secondary.detaildatamore;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailMoreFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are already gone.
     */
    private DetailMoreFragment target;

    public DetailMoreFragment_ViewBinding(DetailMoreFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_more_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.bottomOther = Utils.findRequiredViewAsType(source, R.id.detail_other, "field 'bottomOther'", ConstraintLayout.class);
        target.bottomOtherTv = Utils.findRequiredViewAsType(source, R.id.detail_other_tv, "field 'bottomOtherTv'", TextView.class);
        target.bottomOtherTouch = Utils.findRequiredViewAsType(source, R.id.detail_other_touch, "field 'bottomOtherTouch'", TextView.class);
        target.moreView = Utils.findRequiredView(source, R.id.detail_more_view, "field 'moreView'");
        target.tagHeader = Utils.findRequiredView(source, R.id.include_tag_header, "field 'tagHeader'");
    }

    @Override
    public void unbind() {
        DetailMoreFragment target = this.target;
        // A second unbind throws instead of doing nothing, so each binder can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Because these fields become null here, the fragment's stopRefresh checks the refresh
        // layout before using it.
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.bottomOther = null;
        target.bottomOtherTv = null;
        target.bottomOtherTouch = null;
        target.moreView = null;
        target.tagHeader = null;
    }
}
