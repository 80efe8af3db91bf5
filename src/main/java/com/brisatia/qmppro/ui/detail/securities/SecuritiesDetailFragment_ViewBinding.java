/*
 * ButterKnife-style binder for SecuritiesDetailFragment. The constructor looks up each required
 * view from the inflated layout and assigns it to the fragment's fields. It attaches click
 * listeners that forward the header all-text area, the add and look buttons, the back button and
 * the menu button to the fragment's handler methods. unbind reverses all of this once: it nulls
 * every bound field, removes each listener and drops its own references. A second call throws.
 */
package com.brisatia.qmppro.ui.detail.securities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brisatia.qmppro.R;

public class SecuritiesDetailFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; that null is how a repeated unbind is detected.
   */
  private SecuritiesDetailFragment target;

  /**
   * Views that received click listeners are kept here so unbind can remove those listeners again.
   */
  private View moneyTitleAllClickView;

  private View addClickView;

  private View lookClickView;

  private View backClickView;

  private View menuClickView;

  public SecuritiesDetailFragment_ViewBinding(final SecuritiesDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The description string
    // is only used in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.include_header_type, "field 'typeView'", TextView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.include_header_code, "field 'codeView'", TextView.class);
    target.chgTv = Utils.findRequiredViewAsType(source, R.id.securities_chg, "field 'chgTv'", TextView.class);
    target.changeTv = Utils.findRequiredViewAsType(source, R.id.securities_change, "field 'changeTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.securities_close, "field 'closeTv'", TextView.class);
    target.todayTv = Utils.findRequiredViewAsType(source, R.id.securities_today_num, "field 'todayTv'", TextView.class);
    target.yesterdayTv = Utils.findRequiredViewAsType(source, R.id.securities_yesterday_num, "field 'yesterdayTv'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.securities_market_num, "field 'marketTv'", TextView.class);
    target.stockTv = Utils.findRequiredViewAsType(source, R.id.securities_stock_num, "field 'stockTv'", TextView.class);
    target.moneyTitleTv = Utils.findRequiredViewAsType(source, R.id.detail_title_text, "field 'moneyTitleTv'", TextView.class);
    target.moneyTitleAllTv = Utils.findRequiredViewAsType(source, R.id.detail_title_all_text, "field 'moneyTitleAllTv'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.securities_stock_line, "field 'mLineChart'", LineChart.class);
    // findRequiredView and castView are split because the same view serves both as a field and as
    // a click target.
    view = Utils.findRequiredView(source, R.id.detail_title_all, "field 'moneyTitleAllCl' and method 'onAllClick'");
    target.moneyTitleAllCl = Utils.castView(view, R.id.detail_title_all, "field 'moneyTitleAllCl'", ConstraintLayout.class);
    moneyTitleAllClickView = view;
    // The anonymous listener captures target, so the view holds a reference to the fragment until
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.securities_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mChartLl = Utils.findRequiredViewAsType(source, R.id.securities_chart, "field 'mChartLl'", LinearLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.securities_ll, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.securities_bottom_add, "field 'addView' and method 'onRightClick'");
    target.addView = Utils.castView(view, R.id.securities_bottom_add, "field 'addView'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.securities_bottom_look, "field 'lookView' and method 'onLookClick'");
    target.lookView = Utils.castView(view, R.id.securities_bottom_look, "field 'lookView'", TextView.class);
    lookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLookClick();
      }
    });
    // The back and menu views have no field on the fragment; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.securities_menu, "method 'onMenuClick'");
    menuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClick();
      }
    });
  }

  @Override
  public void unbind() {
    SecuritiesDetailFragment target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping views that belong to a destroyed view
    // hierarchy.
    target.titleView = null;
    target.typeView = null;
    target.codeView = null;
    target.chgTv = null;
    target.changeTv = null;
    target.closeTv = null;
    target.todayTv = null;
    target.yesterdayTv = null;
    target.marketTv = null;
    target.stockTv = null;
    target.moneyTitleTv = null;
    target.moneyTitleAllTv = null;
    target.mLineChart = null;
    target.moneyTitleAllCl = null;
    target.mRecyclerView = null;
    target.mChartLl = null;
    target.mLinearLayout = null;
    target.addView = null;
    target.lookView = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // captured target.
    moneyTitleAllClickView.setOnClickListener(null);
    moneyTitleAllClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    lookClickView.setOnClickListener(null);
    lookClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    menuClickView.setOnClickListener(null);
    menuClickView = null;
  }
}
