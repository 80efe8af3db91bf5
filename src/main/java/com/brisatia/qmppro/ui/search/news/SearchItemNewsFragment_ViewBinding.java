/*
 * Connects the fragment's bound fields and click handlers to views in its inflated layout, and
 * undoes that on unbind. The constructor looks up four required views, stores them in the
 * fragment, and gives three of them debouncing click listeners that call the fragment's handler
 * methods. It keeps those three views so that unbind can detach their listeners. unbind nulls the
 * fragment fields and listeners and may run only once.
 */
package com.brisatia.qmppro.ui.search.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class SearchItemNewsFragment_ViewBinding implements Unbinder {
    private SearchItemNewsFragment target;

    private View feedClickView;
    private View baiduClickView;
    private View chatClickView;

    public SearchItemNewsFragment_ViewBinding(SearchItemNewsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.noValue = Utils.findRequiredViewAsType(source, R.id.search_no_value, "field 'noValue'", LinearLayout.class);

        // One lookup serves both the feedView field and the onFeedClick listener, so the failure
        // message names both.
        View view = Utils.findRequiredView(source, R.id.no_all_feed, "field 'feedView' and method 'onFeedClick'");
        target.feedView = Utils.castView(view, R.id.no_all_feed, "field 'feedView'", TextView.class);

        feedClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFeedClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.no_all_baidu, "method 'onBaiduClick'");
        baiduClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBaiduClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.no_all_chat, "method 'onChatClick'");
        chatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChatClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchItemNewsFragment fragment = target;

        // Because target is cleared just below, a second unbind finds it null and throws instead
        // of clearing twice.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        fragment.recyclerView = null;
        fragment.swipeRefreshLayout = null;
        fragment.noValue = null;
        fragment.feedView = null;

        // Removing the listeners stops taps on views that outlive the binding from reaching the
        // fragment.
        feedClickView.setOnClickListener(null);
        feedClickView = null;

        baiduClickView.setOnClickListener(null);
        baiduClickView = null;

        chatClickView.setOnClickListener(null);
        chatClickView = null;
    }
}
