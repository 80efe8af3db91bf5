/*
 * Looks up the fragment's refresh layout and recycler view in the inflated view and assigns them
 * to its fields, then clears those fields again on unbind.
 */
package com.brisatia.qmppro.ui.main.new_home.read;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotNewsFragment_ViewBinding implements Unbinder {
    private HotNewsFragment target;

    @UiThread
    public HotNewsFragment_ViewBinding(HotNewsFragment target, View source) {
        this.target = target;

        // A view that is missing or has the wrong type throws here, and the message names the
        // field.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_news_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HotNewsFragment target = this.target;
        // A second unbind call fails, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
