/*
 * Binds the agency news fragment's refresh layout and list to their fields, and releases both on
 * unbind.
 */
package com.brisatia.qmppro.ui.detail.organization.child.news.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyNewsFragment_ViewBinding implements Unbinder {
    private AgencyNewsFragment target;

    public AgencyNewsFragment_ViewBinding(AgencyNewsFragment target, View source) {
        this.target = target;

        // Both views are required, so a layout missing agency_news_smart_refresh or
        // agency_news_recycler, or holding them with another type, fails at bind time.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.agency_news_smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.agency_news_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgencyNewsFragment target = this.target;
        // target is cleared after the first unbind, so calling it twice throws instead of silently
        // doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling both fields stops the fragment from holding views after they are released.
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
