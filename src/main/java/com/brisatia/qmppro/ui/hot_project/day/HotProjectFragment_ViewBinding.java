/*
 * Generated binding that fills the fragment's two view fields from the inflated layout and clears
 * them on unbind. ButterKnife.bind in onCreateView creates it and returns it as the Unbinder.
 */
package com.brisatia.qmppro.ui.hot_project.day;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotProjectFragment_ViewBinding implements Unbinder {
    private HotProjectFragment target;

    public HotProjectFragment_ViewBinding(HotProjectFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or has the wrong type, using the quoted
        // field name in the message.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hot_project_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_project_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HotProjectFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
