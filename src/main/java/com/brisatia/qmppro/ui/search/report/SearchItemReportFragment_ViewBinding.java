/*
 * Binds the fragment's annotated fields to views found by id in the inflated layout and wires
 * three views to its click methods. Construction does all lookups and listener setup; unbind
 * reverses them and may run only once.
 */
package com.brisatia.qmppro.ui.search.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class SearchItemReportFragment_ViewBinding implements Unbinder {
  private SearchItemReportFragment target;

  private View noAllFeedView;

  private View noAllBaiduView;

  private View noAllChatView;

  /**
   * The findRequired helpers throw when an id is missing from source or the view has the wrong
   * type, so a layout mismatch fails here instead of leaving a null field.
   */
  public SearchItemReportFragment_ViewBinding(SearchItemReportFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.noValue = Utils.findRequiredViewAsType(source, R.id.search_no_value, "field 'noValue'", LinearLayout.class);
    View view;
    // One lookup serves both the feedView field and the onFeedClick listener.
    view = Utils.findRequiredView(source, R.id.no_all_feed, "field 'feedView' and method 'onFeedClick'");
    target.feedView = Utils.castView(view, R.id.no_all_feed, "field 'feedView'", TextView.class);
    noAllFeedView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not open two dialogs
    // or two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_all_baidu, "method 'onBaiduClick'");
    noAllBaiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBaiduClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_all_chat, "method 'onChatClick'");
    noAllChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchItemReportFragment target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.noValue = null;
    target.feedView = null;

    // Listeners are removed so the views no longer hold the fragment after unbinding.
    noAllFeedView.setOnClickListener(null);
    noAllFeedView = null;
    noAllBaiduView.setOnClickListener(null);
    noAllBaiduView = null;
    noAllChatView.setOnClickListener(null);
    noAllChatView = null;
  }
}
