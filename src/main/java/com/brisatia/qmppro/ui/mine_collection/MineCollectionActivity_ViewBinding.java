/*
 * Connects MineCollectionActivity's annotated fields and its back handler to views looked up under
 * a root view, and undoes that on unbind. The constructor resolves each view by id, failing when a
 * view is absent or of the wrong type. It then attaches a click listener that forwards to
 * onBackClick. unbind clears the fields and the listener and may run only once.
 */
package com.brisatia.qmppro.ui.mine_collection;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class MineCollectionActivity_ViewBinding implements Unbinder {
  private MineCollectionActivity target;

  private View backClickView;

  public MineCollectionActivity_ViewBinding(MineCollectionActivity target) {
    // With only the activity given, views are searched in its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineCollectionActivity_ViewBinding(final MineCollectionActivity target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.collection_view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.collection_header_back, "method 'onBackClick'");
    // The back view is kept so unbind can detach its listener later.
    backClickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineCollectionActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
