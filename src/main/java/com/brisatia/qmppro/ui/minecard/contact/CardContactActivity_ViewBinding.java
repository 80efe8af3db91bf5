/*
 * Wires CardContactActivity's views for ButterKnife. The constructor looks up the title text view
 * and hooks the back button to onBackClick. unbind reverses both, after which the binder can't be
 * used again.
 */
package com.brisatia.qmppro.ui.minecard.contact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CardContactActivity_ViewBinding implements Unbinder {
  private CardContactActivity target;

  private View backClickView;

  public CardContactActivity_ViewBinding(CardContactActivity target) {
    // With no explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CardContactActivity_ViewBinding(final CardContactActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardContactActivity target = this.target;
    // A second unbind fails here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
