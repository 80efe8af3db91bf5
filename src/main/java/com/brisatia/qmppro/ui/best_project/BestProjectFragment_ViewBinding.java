/*
 * Connects BestProjectFragment to its inflated view. The constructor finds the tab layout, the
 * pager and the back button, and Utils fails if an id is missing or has the wrong type. It also
 * attaches a debouncing click listener to the back button that calls onBackClick. unbind reverses
 * this once, clearing the fragment's fields and removing the listener.
 */
package com.brisatia.qmppro.ui.best_project;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class BestProjectFragment_ViewBinding implements Unbinder {
  private BestProjectFragment target;

  /**
   * The back button is kept so unbind can remove its click listener.
   */
  private View viewTabBack;

  @UiThread
  public BestProjectFragment_ViewBinding(final BestProjectFragment target, View source) {
    this.target = target;

    View view;
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_best_project, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.include_tab_back, "method 'onBackClick'");
    viewTabBack = view;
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
    BestProjectFragment target = this.target;
    // target is cleared on the first call, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;

    viewTabBack.setOnClickListener(null);
    viewTabBack = null;
  }
}
