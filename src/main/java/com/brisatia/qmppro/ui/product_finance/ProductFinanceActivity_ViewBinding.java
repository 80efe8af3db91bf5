/*
 * Connects ProductFinanceActivity to its views. It looks up the title TextView into titleView and
 * puts a debounced click listener on title_left that calls onBackClick. unbind undoes both.
 */
package com.brisatia.qmppro.ui.product_finance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ProductFinanceActivity_ViewBinding implements Unbinder {
  private ProductFinanceActivity target;

  private View backClickView;

  /**
   * The window's decor view is the search root, so setContentView must already have run.
   */
  public ProductFinanceActivity_ViewBinding(ProductFinanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductFinanceActivity_ViewBinding(final ProductFinanceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a TextView, and puts the field name in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onBackClick'");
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
    ProductFinanceActivity target = this.target;
    // A second unbind call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
