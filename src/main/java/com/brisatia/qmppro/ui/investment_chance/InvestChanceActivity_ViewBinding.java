/*
 * Binds InvestChanceActivity's title text view and back button from a view tree. A click on the
 * back button calls onBackClick. unbind clears the field and the listener and may run only once.
 */
package com.brisatia.qmppro.ui.investment_chance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class InvestChanceActivity_ViewBinding implements Unbinder {
  private InvestChanceActivity target;

  private View backClickView;

  public InvestChanceActivity_ViewBinding(InvestChanceActivity target) {
    // Uses the window's decor view as the source, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InvestChanceActivity_ViewBinding(final InvestChanceActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backClickView = view;
    // The debouncing listener swallows a repeated tap that comes too soon after the first, so
    // finish is not called twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    InvestChanceActivity target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
