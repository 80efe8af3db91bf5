/*
 * Fills VentureFragment's view fields from views found by id under a given root, routes clicks on
 * eight views to the fragment's handler methods, and undoes both in unbind. Each lookup throws
 * IllegalStateException if the id is absent or the view has the wrong class, so the constructor
 * either binds everything or fails. Clickable views are also kept in this object's fields so
 * unbind can detach their listeners. unbind is single-use: a second call throws because target is
 * already null.
 */
package com.brisatia.qmppro.ui.main.event_all.venture;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.CombinedChart;
import com.brisatia.qmppro.R;

public class VentureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private VentureFragment target;

  /**
   * These eight hold every view given a click listener below, so unbind can remove each listener,
   * even for views the fragment has no field for.
   */
  private View preferAllView;
  private View productAllView;
  private View analysisAllView;
  private View financingAllView;
  private View faAllView;
  private View productAllTextView;
  private View reportAllView;
  private View raceAllView;

  public VentureFragment_ViewBinding(final VentureFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception raised if discover_financing_group
    // is missing or is not a RadioGroup; every other lookup follows the same rule.
    target.mFinancingGroup = Utils.findRequiredViewAsType(source, R.id.discover_financing_group, "field 'mFinancingGroup'", RadioGroup.class);
    target.mFinancingFrame = Utils.findRequiredViewAsType(source, R.id.discover_financing_frame, "field 'mFinancingFrame'", FrameLayout.class);
    target.mFaFrame = Utils.findRequiredViewAsType(source, R.id.discover_fa_frame, "field 'mFaFrame'", FrameLayout.class);
    target.mPreferAllLl = Utils.findRequiredViewAsType(source, R.id.discover_prefer_all, "field 'mPreferAllLl'", LinearLayout.class);
    // Looked up untyped first because this view needs both a field and a listener; castView then
    // checks its class, and the description names both uses so an error points at each.
    View mPreferAdjust = Utils.findRequiredView(source, R.id.discover_group_prefer_all, "field 'mPreferAdjust' and method 'onPushAllClick'");
    target.mPreferAdjust = Utils.castView(mPreferAdjust, R.id.discover_group_prefer_all, "field 'mPreferAdjust'", LinearLayout.class);
    preferAllView = mPreferAdjust;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a tap on any
    // bound view is dropped until the re-enable posted by the previous tap has run.
    mPreferAdjust.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the captured target parameter, not this.target, so it would still reach the
        // fragment after unbind if unbind did not remove the listener.
        target.onPushAllClick();
      }
    });
    target.mPreferEmail = Utils.findRequiredViewAsType(source, R.id.discover_prefer_email, "field 'mPreferEmail'", LinearLayout.class);
    target.mPreferLogoEmail = Utils.findRequiredViewAsType(source, R.id.discover_prefer_email_logo, "field 'mPreferLogoEmail'", ImageView.class);
    target.mPreferTextEmail = Utils.findRequiredViewAsType(source, R.id.discover_prefer_email_text, "field 'mPreferTextEmail'", TextView.class);
    target.mPreferRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_prefer_recycler, "field 'mPreferRecyclerView'", RecyclerView.class);
    target.mPushRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_push_recycler, "field 'mPushRecyclerView'", RecyclerView.class);
    target.mProductGroup = Utils.findRequiredViewAsType(source, R.id.discover_product_group, "field 'mProductGroup'", RadioGroup.class);
    target.mProductFrame = Utils.findRequiredViewAsType(source, R.id.discover_product_frame, "field 'mProductFrame'", FrameLayout.class);
    target.mReportFrame = Utils.findRequiredViewAsType(source, R.id.discover_report_frame, "field 'mReportFrame'", FrameLayout.class);
    target.mRaceRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_race_recycler, "field 'mRaceRecyclerView'", RecyclerView.class);
    target.mRaceGroup = Utils.findRequiredViewAsType(source, R.id.discover_race_group, "field 'mRaceGroup'", RadioGroup.class);
    // The same view backs both the mProductAll field and the onAgencyAllClick handler.
    View mProductAll = Utils.findRequiredView(source, R.id.discover_group_active_all, "field 'mProductAll' and method 'onAgencyAllClick'");
    target.mProductAll = Utils.castView(mProductAll, R.id.discover_group_active_all, "field 'mProductAll'", LinearLayout.class);
    productAllView = mProductAll;
    mProductAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgencyAllClick();
      }
    });
    target.mAgencyRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_active_recycler, "field 'mAgencyRecyclerView'", RecyclerView.class);
    target.mActiveGroup = Utils.findRequiredViewAsType(source, R.id.discover_active_group, "field 'mActiveGroup'", RadioGroup.class);
    // These lookups check the exact chart and tab classes from their libraries, so a layout using
    // a different class fails here.
    target.mInvestChart = Utils.findRequiredViewAsType(source, R.id.analysis_invest_chart, "field 'mInvestChart'", CombinedChart.class);
    target.mInvestTab = Utils.findRequiredViewAsType(source, R.id.analysis_invest_tab, "field 'mInvestTab'", SegmentTabLayout.class);
    // Reused for the six views that get only a handler and no fragment field; each is saved to its
    // own member before the local is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.discover_group_analysis_all, "method 'onAnalysisAllClick'");
    analysisAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAnalysisAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.discover_financing_all, "method 'onFinancingAllClick'");
    financingAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinancingAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.discover_group_fa_all, "method 'onFaAllClick'");
    faAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaAllClick();
      }
    });
    // Distinct from discover_group_active_all above: this id feeds onProductAllClick and is kept
    // as productAllTextView.
    view = Utils.findRequiredView(source, R.id.discover_product_all, "method 'onProductAllClick'");
    productAllTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.discover_group_report_all, "method 'onReportAllClick'");
    reportAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.discover_race_all, "method 'onRaceAllClick'");
    raceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRaceAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying, then clearing target before touching any field, makes a second unbind throw rather
    // than redo the work.
    VentureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views of the bound hierarchy so they are not held after
    // it is torn down.
    target.mFinancingGroup = null;
    target.mFinancingFrame = null;
    target.mFaFrame = null;
    target.mPreferAllLl = null;
    target.mPreferAdjust = null;
    target.mPreferEmail = null;
    target.mPreferLogoEmail = null;
    target.mPreferTextEmail = null;
    target.mPreferRecyclerView = null;
    target.mPushRecyclerView = null;
    target.mProductGroup = null;
    target.mProductFrame = null;
    target.mReportFrame = null;
    target.mRaceRecyclerView = null;
    target.mRaceGroup = null;
    target.mProductAll = null;
    target.mAgencyRecyclerView = null;
    target.mActiveGroup = null;
    target.mInvestChart = null;
    target.mInvestTab = null;

    // Each listener holds the fragment through its captured target, so detaching it breaks that
    // link; these calls rely on the constructor having completed.
    preferAllView.setOnClickListener(null);
    preferAllView = null;
    productAllView.setOnClickListener(null);
    productAllView = null;
    analysisAllView.setOnClickListener(null);
    analysisAllView = null;
    financingAllView.setOnClickListener(null);
    financingAllView = null;
    faAllView.setOnClickListener(null);
    faAllView = null;
    productAllTextView.setOnClickListener(null);
    productAllTextView = null;
    reportAllView.setOnClickListener(null);
    reportAllView = null;
    raceAllView.setOnClickListener(null);
    raceAllView = null;
  }
}
