/*
 * Butter Knife binder for SearchHistoryFragment. The constructor looks up each bound id in the
 * inflated root and assigns the view to the matching fragment field, failing when a view is
 * missing or has the wrong type. unbind clears those fields so the fragment no longer holds the
 * views, and it may run only once per binder.
 */
package com.brisatia.qmppro.ui.search.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.qmppro.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
    this.target = target;

    target.historyFlexLayout = Utils.findRequiredViewAsType(source, R.id.search_history_flex_view, "field 'historyFlexLayout'", FlexboxLayout.class);
    target.hotFlexLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_flex_view, "field 'hotFlexLayout'", FlexboxLayout.class);
    target.clearHistory = Utils.findRequiredViewAsType(source, R.id.search_history_clear_history, "field 'clearHistory'", ImageView.class);
    target.showHistoryView = Utils.findRequiredViewAsType(source, R.id.search_history_history, "field 'showHistoryView'", LinearLayout.class);
    target.showHotView = Utils.findRequiredViewAsType(source, R.id.search_history_hot, "field 'showHotView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchHistoryFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyFlexLayout = null;
    target.hotFlexLayout = null;
    target.clearHistory = null;
    target.showHistoryView = null;
    target.showHotView = null;
  }
}
