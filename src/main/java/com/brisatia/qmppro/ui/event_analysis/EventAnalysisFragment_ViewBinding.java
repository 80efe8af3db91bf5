/*
 * Connects an EventAnalysisFragment to its inflated layout. The constructor looks up views in the
 * source view by resource id and writes text views, recycler views, combined charts and segment
 * tab layouts straight into the fragment's fields. It also attaches debouncing click listeners to
 * eleven icon views, each of which calls the matching fragment handler. The binding keeps the
 * fragment and every clicked view, so that unbind can later null the fragment's fields and detach
 * those listeners. Create it once for each inflated layout and call unbind at most once, since a
 * second call throws.
 */
package com.brisatia.qmppro.ui.event_analysis;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.CombinedChart;
import com.brisatia.qmppro.R;

/**
 * Also serves as the Unbinder the fragment holds, so the same object both sets up and tears down
 * every view reference and listener listed here.
 */
public class EventAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
   * call.
   */
  private EventAnalysisFragment target;

  /**
   * Each click view is stored only so unbind can clear its listener; all eleven of these fields
   * are set in the constructor and are non-null until unbind.
   */
  private View trendClickView;

  private View turnClickView;

  private View areaClickView;

  private View moneyClickView;

  private View ipoClickView;

  private View ipoTopClickView;

  private View andClickView;

  private View andTopClickView;

  private View trendMixCLickView;

  private View ipoMixClickView;

  private View andMixClickView;

  /**
   * Every lookup here is required, so a missing id or a view of the wrong class stops binding at
   * that lookup with an exception. The quoted description string, such as "field 'todayTv'", names
   * the fragment member in that error message.
   */
  public EventAnalysisFragment_ViewBinding(final EventAnalysisFragment target, View source) {
    this.target = target;

    // Reused for each of the eleven click bindings below; each view is copied into its own field
    // before the variable is overwritten by the next lookup.
    View view;
    // The today and month rows each bind five text views: a label, an exchange value and its
    // ratio, and a financing value and its ratio.
    target.todayTv = Utils.findRequiredViewAsType(source, R.id.event_today, "field 'todayTv'", TextView.class);
    target.todayExchangeTv = Utils.findRequiredViewAsType(source, R.id.event_today_exchange, "field 'todayExchangeTv'", TextView.class);
    target.todayExchangeBiliTv = Utils.findRequiredViewAsType(source, R.id.event_today_exchange_bili, "field 'todayExchangeBiliTv'", TextView.class);
    target.todayFinancingTv = Utils.findRequiredViewAsType(source, R.id.event_today_financing, "field 'todayFinancingTv'", TextView.class);
    target.todayFinancingBiliTv = Utils.findRequiredViewAsType(source, R.id.event_today_financing_bili, "field 'todayFinancingBiliTv'", TextView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.event_month, "field 'monthTv'", TextView.class);
    target.monthExchangeTv = Utils.findRequiredViewAsType(source, R.id.event_month_exchange, "field 'monthExchangeTv'", TextView.class);
    target.monthExchangeBiliTv = Utils.findRequiredViewAsType(source, R.id.event_month_exchange_bili, "field 'monthExchangeBiliTv'", TextView.class);
    target.monthFinancingTv = Utils.findRequiredViewAsType(source, R.id.event_month_financing, "field 'monthFinancingTv'", TextView.class);
    target.monthFinancingBiliTv = Utils.findRequiredViewAsType(source, R.id.event_month_financing_bili, "field 'monthFinancingBiliTv'", TextView.class);
    target.mMonthRecyclerView = Utils.findRequiredViewAsType(source, R.id.event_month_recycler, "field 'mMonthRecyclerView'", RecyclerView.class);
    // The invest, IPO and "and" sections each pair a CombinedChart with the SegmentTabLayout found
    // beside it, so the fragment can redraw a chart when its tab changes.
    target.mInvestChart = Utils.findRequiredViewAsType(source, R.id.analysis_invest_chart, "field 'mInvestChart'", CombinedChart.class);
    target.mInvestTab = Utils.findRequiredViewAsType(source, R.id.analysis_invest_tab, "field 'mInvestTab'", SegmentTabLayout.class);
    target.mIpoChart = Utils.findRequiredViewAsType(source, R.id.analysis_ipo_chart, "field 'mIpoChart'", CombinedChart.class);
    target.mIpoTab = Utils.findRequiredViewAsType(source, R.id.analysis_ipo_tab, "field 'mIpoTab'", SegmentTabLayout.class);
    target.mAndChart = Utils.findRequiredViewAsType(source, R.id.analysis_and_chart, "field 'mAndChart'", CombinedChart.class);
    target.mAndTab = Utils.findRequiredViewAsType(source, R.id.analysis_and_tab, "field 'mAndTab'", SegmentTabLayout.class);
    // The remaining sections bind a recycler view and a tab layout in pairs: turn, money, IPO top,
    // "and" top and area.
    target.mTurnRecyclerView = Utils.findRequiredViewAsType(source, R.id.analysis_turn_recycler, "field 'mTurnRecyclerView'", RecyclerView.class);
    target.mTurnTabLayout = Utils.findRequiredViewAsType(source, R.id.analysis_turn_tab, "field 'mTurnTabLayout'", SegmentTabLayout.class);
    target.mMoneyRecyclerView = Utils.findRequiredViewAsType(source, R.id.analysis_money_recycler, "field 'mMoneyRecyclerView'", RecyclerView.class);
    target.mMoneyTabLayout = Utils.findRequiredViewAsType(source, R.id.analysis_money_tab, "field 'mMoneyTabLayout'", SegmentTabLayout.class);
    target.mIpoRecyclerView = Utils.findRequiredViewAsType(source, R.id.analysis_ipo_top_recycler, "field 'mIpoRecyclerView'", RecyclerView.class);
    target.mIpoTopTabLayout = Utils.findRequiredViewAsType(source, R.id.analysis_ipo_top_tab, "field 'mIpoTopTabLayout'", SegmentTabLayout.class);
    target.mAndRecyclerView = Utils.findRequiredViewAsType(source, R.id.analysis_and_top_recycler, "field 'mAndRecyclerView'", RecyclerView.class);
    target.mAndTopTabLayout = Utils.findRequiredViewAsType(source, R.id.analysis_and_top_tab, "field 'mAndTopTabLayout'", SegmentTabLayout.class);
    target.mAreaRecyclerView = Utils.findRequiredViewAsType(source, R.id.analysis_area_recycler, "field 'mAreaRecyclerView'", RecyclerView.class);
    target.mAreaTabLayout = Utils.findRequiredViewAsType(source, R.id.analysis_area_tab, "field 'mAreaTabLayout'", SegmentTabLayout.class);
    // Click targets are looked up without a type because only setOnClickListener is needed, and
    // View provides it.
    view = Utils.findRequiredView(source, R.id.analysis_invest_trend_icon, "method 'onTrendClick'");
    trendClickView = view;
    // DebouncingOnClickListener drops further clicks on any debouncing listener until it
    // re-enables itself on the main thread, so a fast double tap runs onTrendClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter rather than this.target, so the handler
        // stays reachable from the listener until unbind removes the listener.
        target.onTrendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_turn_trend_icon, "method 'onTurnClick'");
    turnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTurnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_area_trend_icon, "method 'onAreaClick'");
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAreaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_money_trend_icon, "method 'onMoneyClick'");
    moneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoneyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_ipo_trend_icon, "method 'onIpoClick'");
    ipoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIpoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_ipo_top_trend_icon, "method 'onIpoTopClick'");
    ipoTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIpoTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_and_trend_icon, "method 'onAndClick'");
    andClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAndClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_and_top_trend_icon, "method 'onAndTopClick'");
    andTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAndTopClick();
      }
    });
    // The three "mix" icons use ids with a different naming prefix, but they are searched for in
    // the same source view as the others.
    view = Utils.findRequiredView(source, R.id.atlas_item_trend_mix, "method 'onTrendMixCLick'");
    trendMixCLickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTrendMixCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.atlas_ipo_trend_mix, "method 'onIpoMixClick'");
    ipoMixClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIpoMixClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.atlas_and_trend_mix, "method 'onAndMixClick'");
    andMixClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAndMixClick();
      }
    });
  }

  /**
   * Undoes the constructor: it clears the fragment's view fields, then detaches and forgets every
   * click listener. After this the fragment holds no references into the old view hierarchy.
   */
  @Override
  public void unbind() {
    EventAnalysisFragment target = this.target;
    // A second call finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the state check above fails on any later call
    // even if something below throws.
    this.target = null;

    // Each field the constructor assigned is set back to null, so the fragment keeps no reference
    // to the destroyed views. Any later access by the fragment then sees null instead of a stale
    // view.
    target.todayTv = null;
    target.todayExchangeTv = null;
    target.todayExchangeBiliTv = null;
    target.todayFinancingTv = null;
    target.todayFinancingBiliTv = null;
    target.monthTv = null;
    target.monthExchangeTv = null;
    target.monthExchangeBiliTv = null;
    target.monthFinancingTv = null;
    target.monthFinancingBiliTv = null;
    target.mMonthRecyclerView = null;
    target.mInvestChart = null;
    target.mInvestTab = null;
    target.mIpoChart = null;
    target.mIpoTab = null;
    target.mAndChart = null;
    target.mAndTab = null;
    target.mTurnRecyclerView = null;
    target.mTurnTabLayout = null;
    target.mMoneyRecyclerView = null;
    target.mMoneyTabLayout = null;
    target.mIpoRecyclerView = null;
    target.mIpoTopTabLayout = null;
    target.mAndRecyclerView = null;
    target.mAndTopTabLayout = null;
    target.mAreaRecyclerView = null;
    target.mAreaTabLayout = null;

    // Each listener is removed before its view reference is dropped, which stops a click arriving
    // after unbind from reaching the fragment. The calls cannot hit null because the constructor
    // set all eleven fields and the guard above prevents a repeat.
    trendClickView.setOnClickListener(null);
    trendClickView = null;
    turnClickView.setOnClickListener(null);
    turnClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    moneyClickView.setOnClickListener(null);
    moneyClickView = null;
    ipoClickView.setOnClickListener(null);
    ipoClickView = null;
    ipoTopClickView.setOnClickListener(null);
    ipoTopClickView = null;
    andClickView.setOnClickListener(null);
    andClickView = null;
    andTopClickView.setOnClickListener(null);
    andTopClickView = null;
    // The mix views are cleared last, in the same order they were bound, mirroring the
    // constructor.
    trendMixCLickView.setOnClickListener(null);
    trendMixCLickView = null;
    ipoMixClickView.setOnClickListener(null);
    ipoMixClickView = null;
    andMixClickView.setOnClickListener(null);
    andMixClickView = null;
  }
}
