/*
 * Connects ProductSourcingActivity's annotated fields and click methods to views in its layout,
 * and undoes that on unbind. The constructor finds each view by id, failing through Utils when a
 * required one is missing. It installs debouncing click listeners that call onRightClick and
 * onBackClick, and keeps the clicked views so unbind can clear their listeners.
 */
package com.brisatia.qmppro.ui.product_sourcing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ProductSourcingActivity_ViewBinding implements Unbinder {
  private ProductSourcingActivity target;

  private View rightTvClickView;

  private View backClickView;

  public ProductSourcingActivity_ViewBinding(ProductSourcingActivity target) {
    // With no source view given, lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSourcingActivity_ViewBinding(final ProductSourcingActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // The r_tv view is both the rightTv field and a click target, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.r_tv, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.r_tv, "field 'rightTv'", TextView.class);
    rightTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRightClick();
      }
    });
    target.mLastView = Utils.findRequiredViewAsType(source, R.id.l_iv, "field 'mLastView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSourcingActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightTv = null;
    target.mLastView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
