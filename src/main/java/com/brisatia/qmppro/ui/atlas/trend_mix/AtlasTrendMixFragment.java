/*
 * Draws event counts as bars and amounts as a line on one CombinedChart, with a segmented tab bar
 * that picks the time range. When the view is created, the "from" value selects one of two
 * presenter calls, made with the first range. Each tab selection repeats that choice with the
 * chosen range. The presenter answers through showTrend or showInvestChart, which build the same
 * chart from two response types. setPresenter must run before onViewCreated, because initData
 * calls the presenter at once.
 */
package com.brisatia.qmppro.ui.atlas.trend_mix;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.FinancingTrendResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagInvestmentTrendResponseBean;
import com.brisatia.qmppro.common.utils.CustomXAxisRenderer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class AtlasTrendMixFragment extends BaseFragment implements AtlasTrendMixContract.View, CancelAdapt {
    @BindView(R.id.atlas_item_trend_chart)
    CombinedChart mCombinedChart;
    @BindView(R.id.atlas_trend_tab_layout)
    SegmentTabLayout mTabLayout;
    /**
     * These are the tab labels and also the exact time-interval value sent with each request.
     * Index 0 is the default range, and tab position maps directly to an index here.
     */
    private String[] titles = {"近半年","近一年","近三年","近五年"};
    private AtlasTrendMixContract.Presenter mPresenter;
    private String tag; // 标签参数
    private String from; // 来源页面

    /**
     * The arguments bundle is left empty. from and tag are kept only in the instance fields set
     * below.
     */
    public static AtlasTrendMixFragment newInstance(String from,String tag) {
        Bundle args = new Bundle();
        AtlasTrendMixFragment fragment = new AtlasTrendMixFragment();
        fragment.setArguments(args);
        fragment.tag = tag;
        fragment.from = from;
        return fragment;
    }

    /**
     * Returns whatever setPresenter stored; this is null until the presenter's constructor has
     * run.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    // 返回按钮点击监听
    @OnClick(R.id.atlas_trend_min)
    void onMinClick(){
        // Closes the whole host activity, not just this fragment.
        mActivity.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atlas_trend_mix,container,false);
        // The unbinder is kept in the inherited mUnbinder field so the bound views can be released
        // later.
        mUnbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so the no-data text is in place before any request is made.
        initView();
        initData();
    }

    private void initView() {
        mCombinedChart.setNoDataText("暂无数据");
    }

    private void initData(){
        // index stays -1 when "from" matches none of the four values, so neither case fires and no
        // request is sent. For example, "mix_from_analysis_ipo" gives 1, which calls
        // financingTrend with the IPO type and titles[0].
        int index = -1;
        switch (from){
            case "mix_from_analysis_trend":
                index = 0;
                break;
            case "mix_from_analysis_ipo":
                index = 1;
                break;
            case "mix_from_analysis_and":
                index = 2;
                break;
            case "mix_from_atlas_trend":
                index = 3;
                break;
        }
        // Cases 0 to 2 go to financingTrend with a fixed type label. Only case 3 uses the tag,
        // through getInvestmentTrend.
        switch (index){
            case 0:
                mPresenter.financingTrend("投资趋势",titles[0]);
                break;
            case 1:
                mPresenter.financingTrend("IPO上市趋势",titles[0]);
                break;
            case 2:
                mPresenter.financingTrend("并购趋势",titles[0]);
                break;
            case 3:
                mPresenter.getInvestmentTrend(tag,titles[0]);
                break;
        }

        // The tabs are built from the same titles array, so a tab position is also the index of
        // its time-range label.
        mTabLayout.setTabData(titles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Repeats the from-to-index mapping on every selection. For example, with
                // "mix_from_atlas_trend", tapping position 2 calls getInvestmentTrend(tag,
                // titles[2]).
                int index1 = -1;
                switch (from){
                    case "mix_from_analysis_trend":
                        index1 = 0;
                        break;
                    case "mix_from_analysis_ipo":
                        index1 = 1;
                        break;
                    case "mix_from_analysis_and":
                        index1 = 2;
                        break;
                    case "mix_from_atlas_trend":
                        index1 = 3;
                        break;
                }
                switch (index1){
                    case 0:
                        mPresenter.financingTrend("投资趋势",titles[position]);
                        break;
                    case 1:
                        mPresenter.financingTrend("IPO上市趋势",titles[position]);
                        break;
                    case 2:
                        mPresenter.financingTrend("并购趋势",titles[position]);
                        break;
                    case 3:
                        mPresenter.getInvestmentTrend(tag,titles[position]);
                        break;
                }
            }

            // Tapping the tab that is already selected sends no new request.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void showTrend(List<GetTagInvestmentTrendResponseBean.ListBean> list) {
        // An empty or null list clears the chart, so data from the previous range does not stay on
        // screen and the no-data text shows instead.
        if (list == null || list.size() == 0){
            mCombinedChart.clear();
            mCombinedChart.notifyDataSetChanged();
            return;
        }

        mCombinedChart.setDrawBorders(false);
        mCombinedChart.getDescription().setEnabled(false);
        mCombinedChart.setPinchZoom(false);
        // The bars animate upward again each time new data arrives.
        mCombinedChart.animateY(1500);
        mCombinedChart.setDrawGridBackground(false);
        mCombinedChart.setScaleEnabled(false);
        mCombinedChart.setNoDataText("暂无数据");

        Legend legend = mCombinedChart.getLegend();
        legend.setForm(Legend.LegendForm.DEFAULT);
        legend.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = mCombinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#BBBBBB"));
        // The axis runs from -0.5 to size-0.5, so bars at indices 0..n-1 get half a slot of
        // padding on each side. With 5 items the range is -0.5 to 4.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(list.size()-0.5f);
        // Asks for one label per data point, matching the integer x positions of the entries.
        xAxis.setLabelCount(list.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis value is cast to an int index. -1 gives an empty label, and values below the
        // list size give that item's name with 年 turned into a line break and 月 removed. For
        // example, a name such as "2020年3月" becomes "2020" over "3".
        xAxis.setValueFormatter((value, axis) -> {
            int ind = (int)value;
            if (ind == -1){
                return "";
            }else if (value < list.size()){
                return list.get(ind).getName()
                        .replace("年","\n")
                        .replace("月","");
            }
            return "";
        });
        mCombinedChart.setExtraBottomOffset(18.0f); // 保存底部Label与图表间的间距
        // Replaces the default x-axis renderer. It uses the left-axis transformer, which is the
        // same axis the bars depend on.
        mCombinedChart.setXAxisRenderer(new CustomXAxisRenderer(mCombinedChart.getViewPortHandler(),
                mCombinedChart.getXAxis(), mCombinedChart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setTextSize(9f);

        YAxis axisLeft = mCombinedChart.getAxisLeft();
        // Counts start at zero and step by at least 2, across up to 10 labels. The formatter drops
        // decimals from the labels.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(2f);
        axisLeft.setLabelCount(10);
        axisLeft.setTextColor(Color.parseColor("#BBBBBB"));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridColor(Color.parseColor("#E3E3E3"));
        axisLeft.setValueFormatter((value, axis) -> String.valueOf((int)value));

        YAxis axisRight = mCombinedChart.getAxisRight();
        // The right axis carries the amount line. Its grid lines are off, so only the left axis
        // draws the horizontal grid.
        axisRight.setAxisMinimum(0f);
        axisRight.setGranularity(2f);
        axisRight.setLabelCount(10);
        axisRight.setTextColor(Color.parseColor("#BBBBBB"));
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawGridLines(false);

        List<BarEntry> barEntryList = new ArrayList<>();
        // Each bar sits at its list index, and its height is getCount() converted through
        // Float.valueOf.
        for (int i = 0; i < list.size(); ++i) {
            barEntryList.add(new BarEntry(i, Float.valueOf(list.get(i).getCount())));
        }
        BarDataSet barDataSet = new BarDataSet(barEntryList, "事件数/件");
        barDataSet.setColor(Color.parseColor("#FF82B6F7"));
        barDataSet.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        barDataSet.setValueTextSize(12f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData();
        barData.addDataSet(barDataSet);
        // Bars are narrowed to 0.5 only when there are 1 to 9 entries. With 10 or more, the
        // library's default width applies.
        if (barEntryList.size() < 10 && barEntryList.size() > 0) {
            barData.setBarWidth(0.5f);
            barData.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        }

        List<Entry> lineEntryList = new ArrayList<>();
        // The line points use the same x indices as the bars, so each amount sits over its
        // matching count.
        for (int i = 0; i < list.size(); ++i) {
            lineEntryList.add(new Entry(i, Float.valueOf(list.get(i).getMoneyNum())));
        }
        LineDataSet lineDataSet;
        lineDataSet = new LineDataSet(lineEntryList, "投资额/万");
        lineDataSet.setColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(3f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setCircleRadius(2.5f);
        // Putting the line on the right axis lets amounts scale on their own, separate from the
        // counts on the left.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        // Bar and line data are merged into one CombinedData, then set on the chart and refreshed.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);
        mCombinedChart.setData(combinedData);
        mCombinedChart.notifyDataSetChanged();
    }

    @Override
    public void showInvestChart(List<FinancingTrendResponseBean.ListBean> list) {
        if (list == null || list.size() == 0){
            mCombinedChart.clear();
            mCombinedChart.notifyDataSetChanged();
            return;
        }
        if (mCombinedChart == null){
            return;
        }
        mCombinedChart.setDrawBorders(false);
        mCombinedChart.getDescription().setEnabled(false);
        mCombinedChart.setPinchZoom(false);
        mCombinedChart.animateY(1500);
        mCombinedChart.setDrawGridBackground(false);
        mCombinedChart.setScaleEnabled(false);
        mCombinedChart.setNoDataText("暂无数据");

        Legend legend = mCombinedChart.getLegend();
        legend.setForm(Legend.LegendForm.DEFAULT);
        legend.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = mCombinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#BBBBBB"));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(list.size()-0.5f);
        xAxis.setLabelCount(list.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter((value, axis) -> {
            int ind = (int)value;
            if (ind == -1){
                return "";
            }else if (value < list.size()){
                return list.get(ind).getName()
                        .replace("年","\n")
                        .replace("月","");
            }
            return "";
        });
        mCombinedChart.setExtraBottomOffset(18.0f); // 保存底部Label与图表间的间距
        mCombinedChart.setXAxisRenderer(new CustomXAxisRenderer(mCombinedChart.getViewPortHandler(),
                mCombinedChart.getXAxis(), mCombinedChart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setTextSize(9f);

        YAxis axisLeft = mCombinedChart.getAxisLeft();
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(2f);
        axisLeft.setLabelCount(10);
        axisLeft.setTextColor(Color.parseColor("#BBBBBB"));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridColor(Color.parseColor("#E3E3E3"));
        axisLeft.setValueFormatter((value, axis) -> String.valueOf((int)value));

        YAxis axisRight = mCombinedChart.getAxisRight();
        axisRight.setAxisMinimum(0f);
        axisRight.setGranularity(2f);
        axisRight.setLabelCount(10);
        axisRight.setTextColor(Color.parseColor("#BBBBBB"));
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawGridLines(false);

        List<BarEntry> barEntryList = new ArrayList<>();
        for (int i = 0; i < list.size(); ++i) {
            barEntryList.add(new BarEntry(i, Float.valueOf(list.get(i).getCount())));
        }
        BarDataSet barDataSet = new BarDataSet(barEntryList, "事件数/件");
        barDataSet.setColor(Color.parseColor("#FF82B6F7"));
        barDataSet.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        barDataSet.setValueTextSize(12f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData();
        barData.addDataSet(barDataSet);
        if (barEntryList.size() < 10 && barEntryList.size() > 0) {
            barData.setBarWidth(0.5f);
            barData.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        }

        List<Entry> lineEntryList = new ArrayList<>();
        for (int i = 0; i < list.size(); ++i) {
            lineEntryList.add(new Entry(i, Float.valueOf(list.get(i).getMoneyNum())));
        }
        LineDataSet lineDataSet;
        lineDataSet = new LineDataSet(lineEntryList, "投资额/万");
        lineDataSet.setColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(3f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setCircleRadius(2.5f);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);
        mCombinedChart.setData(combinedData);
        mCombinedChart.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(AtlasTrendMixContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
