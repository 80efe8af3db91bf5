/*
 * Looks up the fragment's refresh layout and RecyclerView by id in the inflated view and assigns
 * them to its fields. findRequiredViewAsType fails if either view is missing or has the wrong
 * type. unbind nulls both fields and the stored target.
 */
package com.brisatia.qmppro.ui.main.homenews.child.prospectus;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProspectusFragment_ViewBinding implements Unbinder {
    private ProspectusFragment target;

    @UiThread
    public ProspectusFragment_ViewBinding(ProspectusFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.prospectus_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProspectusFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
