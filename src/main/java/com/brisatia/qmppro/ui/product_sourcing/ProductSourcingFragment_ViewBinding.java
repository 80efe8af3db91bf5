/*
 * Connects ProductSourcingFragment's view pager, tab layout, empty-state view and subscribe button
 * to views inside the given source view. The constructor fails through Utils when a required id is
 * missing and wires the button to addSubscribeClick with a debouncing listener. unbind clears the
 * fields and the listener, and a second unbind throws because target is already null.
 */
package com.brisatia.qmppro.ui.product_sourcing;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class ProductSourcingFragment_ViewBinding implements Unbinder {
  private ProductSourcingFragment target;

  private View subscribeButtonClickView;

  public ProductSourcingFragment_ViewBinding(final ProductSourcingFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.noValueView = Utils.findRequiredView(source, R.id.not_result, "field 'noValueView'");
    // The button is needed only as a click target, so it is kept in this binding rather than in a
    // fragment field.
    view = Utils.findRequiredView(source, R.id.report_subscribe_button, "method 'addSubscribeClick'");
    subscribeButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addSubscribeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSourcingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.noValueView = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the fragment.
    subscribeButtonClickView.setOnClickListener(null);
    subscribeButtonClickView = null;
  }
}
