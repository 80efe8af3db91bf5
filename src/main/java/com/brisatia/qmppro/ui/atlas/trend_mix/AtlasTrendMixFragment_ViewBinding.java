/*
 * Links the fragment's chart and tab-layout fields to views looked up by id in the inflated
 * layout, and routes clicks on the back control to onMinClick. unbind reverses this by clearing
 * the fields and the listener.
 */
package com.brisatia.qmppro.ui.atlas.trend_mix;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.CombinedChart;
import com.brisatia.qmppro.R;

public class AtlasTrendMixFragment_ViewBinding implements Unbinder {
  private AtlasTrendMixFragment target;

  private View atlasTrendMinView;

  /**
   * The findRequired lookups throw when a view id is missing from the layout, so a layout change
   * is caught at bind time.
   */
  public AtlasTrendMixFragment_ViewBinding(final AtlasTrendMixFragment target, View source) {
    this.target = target;

    View view;
    target.mCombinedChart = Utils.findRequiredViewAsType(source, R.id.atlas_item_trend_chart, "field 'mCombinedChart'", CombinedChart.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.atlas_trend_tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    view = Utils.findRequiredView(source, R.id.atlas_trend_min, "method 'onMinClick'");
    atlasTrendMinView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onMinClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMinClick();
      }
    });
  }

  @Override
  public void unbind() {
    AtlasTrendMixFragment target = this.target;
    // Clearing target marks the binding as used, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCombinedChart = null;
    target.mTabLayout = null;

    // Removes the listener so the view no longer refers back to the fragment.
    atlasTrendMinView.setOnClickListener(null);
    atlasTrendMinView = null;
  }
}
