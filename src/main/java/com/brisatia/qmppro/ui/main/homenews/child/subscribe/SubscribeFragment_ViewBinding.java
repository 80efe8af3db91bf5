/*
 * Looks up the fragment's four annotated views in the inflated layout and routes clicks on the
 * "more" link to onMoreClick through a debouncing listener. unbind nulls those fields and removes
 * the listener, and it may run only once.
 */
package com.brisatia.qmppro.ui.main.homenews.child.subscribe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubscribeFragment_ViewBinding implements Unbinder {
    private SubscribeFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View moreView;

    @UiThread
    public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.subscribe_smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.headerLl = Utils.findRequiredViewAsType(source, R.id.subscribe_header, "field 'headerLl'", LinearLayout.class);
        // One lookup serves both the field and the click method; the description string names them
        // in the error raised when the view is missing.
        View view = Utils.findRequiredView(source, R.id.subscribe_more, "field 'moreTv' and method 'onMoreClick'");
        target.moreTv = Utils.castView(view, R.id.subscribe_more, "field 'moreTv'", TextView.class);
        moreView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the next frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreClick();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.subscribe_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubscribeFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.headerLl = null;
        target.moreTv = null;
        target.mRecyclerView = null;

        // Removing the listener drops the view's reference to the fragment.
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
