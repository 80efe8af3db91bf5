/*
 * Connects YearReportActivity to its layout: the title view is looked up into its field and the
 * back icon's clicks call onBackClick. unbind reverses both and may run only once.
 */
package com.brisatia.qmppro.ui.year_report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class YearReportActivity_ViewBinding implements Unbinder {
  private YearReportActivity target;

  private View backClickView;

  public YearReportActivity_ViewBinding(YearReportActivity target) {
    // With no view given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public YearReportActivity_ViewBinding(final YearReportActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is missing from the layout, so a renamed id fails at bind
    // time.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    backClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls onBackClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    YearReportActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
