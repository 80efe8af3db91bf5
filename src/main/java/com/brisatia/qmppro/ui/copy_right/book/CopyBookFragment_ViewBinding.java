/*
 * Binds CopyBookFragment's refresh layout and RecyclerView from its inflated layout by id, failing
 * at once if either view is missing or of another type. unbind nulls both fields and throws on a
 * second call.
 */
package com.brisatia.qmppro.ui.copy_right.book;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CopyBookFragment_ViewBinding implements Unbinder {
    private CopyBookFragment target;

    public CopyBookFragment_ViewBinding(CopyBookFragment target, View source) {
        this.target = target;

        // source is the fragment's root view passed at bind time, so only that layout is searched.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CopyBookFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind hit the exception above.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
