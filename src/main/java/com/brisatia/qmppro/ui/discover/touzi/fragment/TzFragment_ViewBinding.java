/*
 * Fills TzFragment's three view fields from the inflated layout by id, and clears them again on
 * unbind.
 */
package com.brisatia.qmppro.ui.discover.touzi.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class TzFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected and rejected with
     * IllegalStateException.
     */
    private TzFragment target;

    public TzFragment_ViewBinding(TzFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.noValue = Utils.findRequiredView(source, R.id.search_no_value, "field 'noValue'");
    }

    @Override
    public void unbind() {
        TzFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.noValue = null;
    }
}
