/*
 * Binds LocalBpFragment's views. The constructor looks up the refresh layout and recycler in the
 * inflated view and assigns them to the fragment's fields; it fails if either id is missing or has
 * another type. unbind nulls both fields and may run only once, because a second call finds target
 * already cleared and throws.
 */
package com.brisatia.qmppro.ui.bp.child.local_bp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LocalBpFragment_ViewBinding implements Unbinder {
    private LocalBpFragment target;

    public LocalBpFragment_ViewBinding(LocalBpFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.local_bp_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.local_bp_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LocalBpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
