/*
 * Wires StockActivity's views by resource id: the title text field is assigned directly and the
 * back view gets a click listener that forwards to onBackClick; unbind undoes both.
 */
package com.brisatia.qmppro.ui.stock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class StockActivity_ViewBinding implements Unbinder {
  private StockActivity target;

  private View backClickView;

  public StockActivity_ViewBinding(StockActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public StockActivity_ViewBinding(final StockActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.top_title_name, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onBackClick'");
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
    StockActivity target = this.target;
    // A second unbind has nothing left to clear and fails loudly instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
