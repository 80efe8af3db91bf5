/*
 * Binds the fragment's refresh layout, list and empty-state panel by id from the inflated view and
 * clears them on unbind.
 */
package com.brisatia.qmppro.ui.message;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class ExCardListFragment_ViewBinding implements Unbinder {
    private ExCardListFragment target;

    public ExCardListFragment_ViewBinding(ExCardListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler, "field 'recyclerView'", RecyclerView.class);
        // The empty-state panel is bound like the other views, so a layout without no_value fails
        // at bind time, not when showNoValue runs.
        target.noValue = Utils.findRequiredViewAsType(source, R.id.no_value, "field 'noValue'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ExCardListFragment target = this.target;
        // Clearing target on the first call makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.noValue = null;
    }
}
