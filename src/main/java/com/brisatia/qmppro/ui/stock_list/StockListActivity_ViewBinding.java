/*
 * Connects StockListActivity's annotated fields and back handler to views in its layout, and later
 * releases them. The constructor finds each view by id in a source view, which is the window's
 * decor view by default. It assigns the tab layout and pager fields and attaches a click listener
 * to the back view. unbind reverses each of these steps.
 */
package com.brisatia.qmppro.ui.stock_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class StockListActivity_ViewBinding implements Unbinder {
  private StockListActivity target;

  private View includeTabBackView;

  @UiThread
  public StockListActivity_ViewBinding(StockListActivity target) {
    // Searching from the decor view needs setContentView to have run first, as it does in onCreate
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockListActivity_ViewBinding(final StockListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.include_tab_back, "method 'onBackClick'");
    includeTabBackView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap runs onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockListActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    includeTabBackView.setOnClickListener(null);
    includeTabBackView = null;
  }
}
