/*
 * Connects IndustryFragment to its inflated layout: the constructor finds the chart, the card
 * strip, the race list and the two header text views under source and stores them in the fragment,
 * and sends debounced clicks on two views to onAllClick; unbind sets those fields to null and
 * removes the listeners.
 */
package com.brisatia.qmppro.ui.atlas;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.brisatia.qmppro.R;

public class IndustryFragment_ViewBinding implements Unbinder {
  private IndustryFragment target;

  private View industryAllTextView;

  private View allClickView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here rather than later.
   */
  public IndustryFragment_ViewBinding(final IndustryFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", RecyclerView.class);
    target.mCombinedChart = Utils.findRequiredViewAsType(source, R.id.industry_chart, "field 'mCombinedChart'", CombinedChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.industry_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.industry_invest_num, "field 'numView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.industry_invest_money, "field 'moneyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.industry_all_text, "method 'onAllClick'");
    industryAllTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick();
      }
    });
    // The text and the image both open the full-tag popup through onAllClick.
    view = Utils.findRequiredView(source, R.id.industry_all_image, "method 'onAllClick'");
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    IndustryFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCombinedChart = null;
    target.mRecyclerView = null;
    target.numView = null;
    target.moneyView = null;

    // The listeners are cleared so the views no longer call into the fragment.
    industryAllTextView.setOnClickListener(null);
    industryAllTextView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
  }
}
