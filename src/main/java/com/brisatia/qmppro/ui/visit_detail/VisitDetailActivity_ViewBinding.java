/*
 * Connects the activity's title field and back button to views found in a source view, and undoes
 * both in unbind; the target reference also marks whether bindings are live.
 */
package com.brisatia.qmppro.ui.visit_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class VisitDetailActivity_ViewBinding implements Unbinder {
  private VisitDetailActivity target;

  private View backClickView;

  public VisitDetailActivity_ViewBinding(VisitDetailActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VisitDetailActivity_ViewBinding(final VisitDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.app_bar_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_bar_back, "method 'onBackClick'");
    backClickView = view;
    // The debouncing listener drops a second click that comes before the first is handled, so a
    // double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    VisitDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
