package com.brisatia.qmppro.ui.stock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class StockActivity_ViewBinding implements Unbinder {
  private StockActivity target;

  private View view7f090698;

  /**
   * Binds against the window's decor view, so every bound id must be inside the activity's
   * content.
   */
  public StockActivity_ViewBinding(StockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockActivity_ViewBinding(final StockActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.top_title_name, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onBackClick'");
    view7f090698 = view;
    // Debounced, so rapid repeated taps on back call onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    StockActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing the listener drops the view's reference to the activity.
    view7f090698.setOnClickListener(null);
    view7f090698 = null;
  }
}
