/*
 * Binds IndicatorsFragment to its inflated view. The segment tab layout and the pager are found by
 * id, and the titles field is read from a string-array resource through the source view's context.
 * unbind sets the two view fields to null but keeps titles.
 */
package com.brisatia.qmppro.ui.all_indicators.child;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.NoScrollViewPager;

public class IndicatorsFragment_ViewBinding implements Unbinder {
  private IndicatorsFragment target;

  @UiThread
  public IndicatorsFragment_ViewBinding(IndicatorsFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titles = res.getStringArray(R.array.indicators_child_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorsFragment target = this.target;
    // Throws on a repeated unbind, since target is cleared before the view fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
