/*
 * Binds the refresh layout and the recycler view of AgencyBusinessFragment from its inflated view,
 * and clears both on unbind. findRequiredViewAsType throws when an id is missing or its view has
 * the wrong type.
 */
package com.brisatia.qmppro.ui.detail.organization.child.agency_business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyBusinessFragment_ViewBinding implements Unbinder {
    private AgencyBusinessFragment target;

    public AgencyBusinessFragment_ViewBinding(AgencyBusinessFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.business_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.business_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AgencyBusinessFragment target = this.target;
        // A second unbind call throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means the fields below are reset through the local copy.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
