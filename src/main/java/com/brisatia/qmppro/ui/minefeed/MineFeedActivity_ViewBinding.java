/*
 * Connects MineFeedActivity's annotated fields to views in its layout and wires the header back
 * button to the activity's back method; unbind undoes both. Every lookup is required, so a missing
 * view id fails during construction with the quoted field or method name.
 */
package com.brisatia.qmppro.ui.minefeed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class MineFeedActivity_ViewBinding implements Unbinder {
    private MineFeedActivity target;

    private View backView;

    public MineFeedActivity_ViewBinding(MineFeedActivity target) {
        // With no explicit root given, views are searched in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MineFeedActivity_ViewBinding(final MineFeedActivity target, View source) {
        this.target = target;

        View view;
        target.createFeed = Utils.findRequiredViewAsType(source, R.id.create_feed, "field 'createFeed'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_header_title, "field 'titleView'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_feed_recycler, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.activity_header_back, "method 'back'");
        // Kept so that unbind can detach the click listener later.
        backView = view;
        // The debouncing listener collapses rapid repeated taps, so back() runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MineFeedActivity target = this.target;
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.createFeed = null;
        target.titleView = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
