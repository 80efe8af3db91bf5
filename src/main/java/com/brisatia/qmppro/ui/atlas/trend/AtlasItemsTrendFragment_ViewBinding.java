/*
 * Binds the trend fragment's views and its single click handler to fields of an
 * AtlasItemsTrendFragment instance, in the Butter Knife style. The constructor resolves every view
 * from the inflated root and writes it straight into the fragment's fields. unbind() later nulls
 * those same fields and detaches the click listener. The two must be called in that order, and
 * unbind() works only once. Any field added to the constructor needs a matching reset in unbind()
 * so the fragment does not keep views alive after the binding is cleared.
 */
package com.brisatia.qmppro.ui.atlas.trend;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.brisatia.qmppro.R;

/**
 * Holds the fragment as its target between binding and unbinding; a null target marks the binding
 * as already cleared.
 */
public class AtlasItemsTrendFragment_ViewBinding implements Unbinder {
    private AtlasItemsTrendFragment target;
    private View trendMixClickView;

    /**
     * Runs every lookup eagerly against the given source view, so all ids must exist in the layout
     * before the fragment can be bound.
     */
    public AtlasItemsTrendFragment_ViewBinding(final AtlasItemsTrendFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time when the id is missing or the view is of the
        // wrong class; the quoted string only names the field in that error message.
        target.mCombinedChart = Utils.findRequiredViewAsType(source, R.id.atlas_item_trend_chart, "field 'mCombinedChart'", CombinedChart.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.atlas_trend_tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
        // 投资数量
        target.ll_race_touzi = Utils.findRequiredViewAsType(source, R.id.ll_race_touzi, "field 'll_race_touzi'", LinearLayout.class);
        target.pieChart_race_touzi = Utils.findRequiredViewAsType(source, R.id.pieChart_race_touzi, "field 'pieChart_race_touzi'", PieChart.class);
        target.race_tab_layout = Utils.findRequiredViewAsType(source, R.id.race_tab_layout, "field 'race_tab_layout'", SegmentTabLayout.class);
        target.atlas_item_race_recycler = Utils.findRequiredViewAsType(source, R.id.atlas_item_race_recycler, "field 'atlas_item_race_recycler'", RecyclerView.class);
        // 资金排行
        target.ll_money_race_top = Utils.findRequiredViewAsType(source, R.id.ll_money_race_top, "field 'll_money_race_top'", LinearLayout.class);
        target.ll_money_race_top_title = Utils.findRequiredViewAsType(source, R.id.ll_money_race_top_title, "field 'll_money_race_top_title'", LinearLayout.class);
        target.top_five_tab_layout = Utils.findRequiredViewAsType(source, R.id.top_five_tab_layout, "field 'top_five_tab_layout'", SegmentTabLayout.class);

        target.ll_rounds_chart = Utils.findRequiredViewAsType(source, R.id.ll_rounds_chart, "field 'll_rounds_chart'", LinearLayout.class);
        target.mPieChart = Utils.findRequiredViewAsType(source, R.id.atlas_item_rounds_chart, "field 'mPieChart'", PieChart.class);

        target.ll_area_top = Utils.findRequiredViewAsType(source, R.id.ll_area_top, "field 'll_area_top'", LinearLayout.class);
        target.ll_area_top_title = Utils.findRequiredViewAsType(source, R.id.ll_area_top_title, "field 'll_area_top_title'", LinearLayout.class);
        target.mAreaRecyclerView = Utils.findRequiredViewAsType(source, R.id.atlas_item_area_recycler, "field 'mAreaRecyclerView'", RecyclerView.class);
        target.ll_rate = Utils.findRequiredViewAsType(source, R.id.ll_rate, "field 'll_rate'", LinearLayout.class);
        target.ll_rate_title = Utils.findRequiredViewAsType(source, R.id.ll_rate_title, "field 'll_rate_title'", LinearLayout.class);
        target.mRateRecyclerView = Utils.findRequiredViewAsType(source, R.id.atlas_item_rate, "field 'mRateRecyclerView'", RecyclerView.class);
        target.ll_create_time = Utils.findRequiredViewAsType(source, R.id.ll_create_time, "field 'll_create_time'", LinearLayout.class);
        target.ll_create_time_title = Utils.findRequiredViewAsType(source, R.id.ll_create_time_title, "field 'll_create_time_title'", LinearLayout.class);
        target.mTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.atlas_item_create_time, "field 'mTimeRecyclerView'", RecyclerView.class);
        target.ll_agency = Utils.findRequiredViewAsType(source, R.id.ll_agency, "field 'll_agency'", LinearLayout.class);
        target.ll_agency_title = Utils.findRequiredViewAsType(source, R.id.ll_agency_title, "field 'll_agency_title'", LinearLayout.class);
        target.mAgencyRecyclerView = Utils.findRequiredViewAsType(source, R.id.atlas_item_agency_chart, "field 'mAgencyRecyclerView'", RecyclerView.class);
        // The root is fetched with findRequiredView and no type, so it is stored as a plain View.
        target.rootView = Utils.findRequiredView(source, R.id.atlas_item_trend_root, "field 'rootView'");
        // The button is looked up by id only to attach the click handler; it is kept in
        // trendMixClickView so unbind() can detach the listener.
        view = Utils.findRequiredView(source, R.id.atlas_item_trend_mix, "method 'onTrendMixClick'");
        trendMixClickView = view;
        // DebouncingOnClickListener ignores further clicks that arrive right after an accepted
        // one, so a quick double tap calls onTrendMixClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTrendMixClick();
            }
        });
    }

    /**
     * Clears every reference set in the constructor so the fragment can be collected while its
     * views are gone.
     */
    @Override
    public void unbind() {
        AtlasItemsTrendFragment target = this.target;
        // A second call fails here with an IllegalStateException instead of touching fields that
        // were already reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target field is cleared before the fragment's fields, so even a partial run leaves
        // this binding marked as used.
        this.target = null;

        target.mCombinedChart = null;
        target.mTabLayout = null;

        target.ll_race_touzi = null;
        target.pieChart_race_touzi = null;
        target.race_tab_layout = null;
        target.atlas_item_race_recycler = null;

        target.ll_money_race_top = null;
        target.ll_money_race_top_title = null;
        target.top_five_tab_layout = null;

        target.ll_rounds_chart = null;
        target.mPieChart = null;
        target.ll_area_top = null;
        target.ll_area_top_title = null;

        target.mAreaRecyclerView = null;

        target.ll_rate = null;
        target.ll_rate_title = null;
        target.mRateRecyclerView = null;

        target.ll_create_time = null;
        target.ll_create_time_title = null;
        target.mTimeRecyclerView = null;

        target.ll_agency = null;
        target.ll_agency_title = null;
        target.mAgencyRecyclerView = null;

        target.rootView = null;

        // Removing the listener drops the anonymous class's reference to the fragment held through
        // the view.
        trendMixClickView.setOnClickListener(null);
        trendMixClickView = null;
    }
}
