/*
 * Wires ProspectusActivity to its layout. The constructor finds each view by id under a root view,
 * stores it in the activity's fields, and adds click listeners that call onFilterClick and back.
 * unbind clears those fields and listeners and can run only once.
 */
package com.brisatia.qmppro.ui.prospectus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class ProspectusActivity_ViewBinding implements Unbinder {
    private ProspectusActivity target;

    private View backClickView;
    private View filterHeaderClickView;

    public ProspectusActivity_ViewBinding(ProspectusActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set; onCreate calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ProspectusActivity_ViewBinding(final ProspectusActivity target, View source) {
        this.target = target;

        // The find helpers throw if an id is missing or has the wrong type. The quoted text names
        // the field in that error.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.serach_swipe, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.serach_recycle, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.filter_header_left, "field 'title'", TextView.class);

        // search_right is both a field and a click target, so it is found once, cast for the field
        // and kept for unbinding.
        View filterHeaderView = Utils.findRequiredView(source, R.id.search_right, "field 'filterHeaderView' and method 'onFilterClick'");
        target.filterHeaderView = Utils.castView(filterHeaderView, R.id.search_right, "field 'filterHeaderView'", ImageView.class);
        this.filterHeaderClickView = filterHeaderView;
        // The debouncing listener fires once for rapid repeated taps, so the filter sheet or
        // finish is not triggered twice.
        filterHeaderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick();
            }
        });

        target.noValueView = Utils.findRequiredView(source, R.id.not_result, "field 'noValueView'");

        View view;
        view = Utils.findRequiredView(source, R.id.activity_header_back, "method 'back'");
        this.backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ProspectusActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.title = null;
        target.filterHeaderView = null;
        target.noValueView = null;

        // Removing the listeners drops the inner classes that hold the activity.
        this.filterHeaderClickView.setOnClickListener(null);
        this.filterHeaderClickView = null;

        this.backClickView.setOnClickListener(null);
        this.backClickView = null;
    }
}
