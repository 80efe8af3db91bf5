/*
 * Binds AllIndicatorsFragment to the inflated view given as source. The tab layout and the pager
 * are found by id. The titles field is filled from a string-array resource read through the source
 * view's context. unbind clears only the two view fields and leaves titles as it is.
 */
package com.brisatia.qmppro.ui.all_indicators;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class AllIndicatorsFragment_ViewBinding implements Unbinder {
  private AllIndicatorsFragment target;

  @UiThread
  public AllIndicatorsFragment_ViewBinding(AllIndicatorsFragment target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.all_indicators_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.all_indicators_view_pager, "field 'mViewPager'", ViewPager.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titles = res.getStringArray(R.array.indicators_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllIndicatorsFragment target = this.target;
    // Guards against a second unbind: target is set to null before the fields are cleared, so the
    // clearing cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
