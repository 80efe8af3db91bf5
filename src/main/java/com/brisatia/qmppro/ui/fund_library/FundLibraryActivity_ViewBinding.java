/*
 * Connects FundLibraryActivity to its views: the constructor looks up the title text view and the
 * back icon, stores the first in the activity and routes taps on the second to onBackClick, and
 * unbind undoes both.
 */
package com.brisatia.qmppro.ui.fund_library;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class FundLibraryActivity_ViewBinding implements Unbinder {
  private FundLibraryActivity target;

  private View backClickView;

  public FundLibraryActivity_ViewBinding(FundLibraryActivity target) {
    // With no view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FundLibraryActivity_ViewBinding(final FundLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_base_title_384, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_search_back, "method 'onBackClick'");
    backClickView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    FundLibraryActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
