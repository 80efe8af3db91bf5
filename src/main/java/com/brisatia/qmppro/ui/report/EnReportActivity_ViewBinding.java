/*
 * Assigns EnReportActivity's title field and back-button click handler from views under a given
 * root, and undoes both in unbind, which may run only once.
 */
package com.brisatia.qmppro.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EnReportActivity_ViewBinding implements Unbinder {
  private EnReportActivity target;

  private View backClickView;

  @UiThread
  public EnReportActivity_ViewBinding(EnReportActivity target) {
    // With no root given, the search covers the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnReportActivity_ViewBinding(final EnReportActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the view, naming the field or method in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backClickView = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    EnReportActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
