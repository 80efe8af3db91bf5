/*
 * Binds SearchItemAllFragment's views from an inflated layout and wires its three click handlers,
 * in ButterKnife's generated style. The constructor looks up each required view, failing if an id
 * is absent, and attaches debouncing listeners that call the fragment's onFeedClick, onBaiduClick
 * and onChatClick. unbind must run once when the view is torn down: it nulls the fragment's view
 * fields and detaches the listeners.
 */
package com.brisatia.qmppro.ui.search.all;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class SearchItemAllFragment_ViewBinding implements Unbinder {
  private SearchItemAllFragment target;

  /**
   * Views carrying listeners are kept so unbind can detach them; the fragment itself holds no
   * field for the baidu or chat views.
   */
  private View feedClickView;
  private View baiduClickView;
  private View chatClickView;

  public SearchItemAllFragment_ViewBinding(final SearchItemAllFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.noValue = Utils.findRequiredViewAsType(source, R.id.search_no_value, "field 'noValue'", LinearLayout.class);
    // One view serves both as the feedView field and as the feedback click target, so it is found
    // once and then cast to TextView.
    View view = Utils.findRequiredView(source, R.id.no_all_feed, "field 'feedView' and method 'onFeedClick'");
    target.feedView = Utils.castView(view, R.id.no_all_feed, "field 'feedView'", TextView.class);
    feedClickView = view;
    // The debouncing listener ignores further clicks until the main thread has run the one already
    // posted, so rapid taps fire the handler once.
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
    SearchItemAllFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.noValue = null;
    target.feedView = null;

    // Removing the listeners drops their references to the fragment whose handlers they call.
    feedClickView.setOnClickListener(null);
    feedClickView = null;
    baiduClickView.setOnClickListener(null);
    baiduClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
  }
}
