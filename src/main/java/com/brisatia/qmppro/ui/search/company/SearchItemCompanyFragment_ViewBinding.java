/*
 * Connects a SearchItemCompanyFragment to the views inside a given root view. The constructor
 * assigns four view fields on the fragment and routes clicks on three views to the fragment's
 * click methods, and unbind undoes all of it. The constructor must run against the inflated layout
 * before the fragment reads those fields, and unbind may be called only once afterwards.
 */
package com.brisatia.qmppro.ui.search.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class SearchItemCompanyFragment_ViewBinding implements Unbinder {
    private SearchItemCompanyFragment target;

    /**
     * Kept only so unbind can detach the click listeners; the second and third click views are not
     * stored on the fragment itself.
     */
    private View feedViewClick;
    private View baiduViewClick;
    private View chatViewClick;

    public SearchItemCompanyFragment_ViewBinding(final SearchItemCompanyFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is absent from source, and the quoted text names
        // the field or method in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.noValue = Utils.findRequiredViewAsType(source, R.id.search_no_value, "field 'noValue'", LinearLayout.class);
        // One view serves both as the feedView field and as the click source for onFeedClick, so
        // it is looked up once and then cast.
        View view = Utils.findRequiredView(source, R.id.no_all_feed, "field 'feedView' and method 'onFeedClick'");
        target.feedView = Utils.castView(view, R.id.no_all_feed, "field 'feedView'", TextView.class);
        feedViewClick = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so a rapid
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFeedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.no_all_baidu, "method 'onBaiduClick'");
        baiduViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBaiduClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.no_all_chat, "method 'onChatClick'");
        chatViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChatClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchItemCompanyFragment target = this.target;
        // Nulling target first makes a second unbind fail here instead of touching views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.noValue = null;
        target.feedView = null;

        // The anonymous listeners capture the fragment, so they are removed to stop the views from
        // holding a reference to it.
        feedViewClick.setOnClickListener(null);
        feedViewClick = null;
        baiduViewClick.setOnClickListener(null);
        baiduViewClick = null;
        chatViewClick.setOnClickListener(null);
        chatViewClick = null;
    }
}
