/*
 * Shows investment statistics for one tag: a combined bar and line chart per period, two pie
 * charts and several lists for area, rate, agency, creation time and money. onViewCreated sets up
 * the tab bars and layout managers, then sends seven presenter requests and shows a loading
 * overlay. The presenter answers through the View callbacks below. Each callback hides or shows
 * its own section depending on whether the data is empty. Three tab bars share the same four
 * period titles: the trend bar sends the title text, and the other two send the one-based tab
 * position as a string.
 */
package com.brisatia.qmppro.ui.atlas.trend;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.AtlasTouZiCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagInvestmentTrendResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagTrendPicResponseBean;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.components.view.PieChartEntity;
import com.brisatia.qmppro.common.utils.CustomXAxisRenderer;
import com.brisatia.qmppro.ui.atlas.trend_mix.AtlasTrendMixActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Passive view for AtlasTrendContract; it holds no data of its own beyond the tag and hands every
 * request to the presenter.
 */
public class AtlasItemsTrendFragment extends BaseFragment implements AtlasTrendContract.View {

    /**
     * Period titles shared by all three tab bars; the trend tab's position indexes into this
     * array, so its order must match the tabs.
     */
    private String[] titles = new String[]{"近半年", "近一年", "近三年", "近五年"};

    /**
     * Set only in newInstance and passed unchanged to every presenter request and to the mix
     * screen.
     */
    private String tag;

    /**
     * Assigned only through setPresenter; newInstance builds the presenter with this fragment but
     * keeps no reference to it.
     */
    private AtlasTrendContract.Presenter mPresenter;

    /**
     * Created lazily on the first showLoadingView call and reused afterwards.
     */
    private LoadingView mLoadingView;

    /**
     * Measured to place the loading overlay and scrolled back to the top when loading ends.
     */
    @BindView(R.id.atlas_item_trend_root)
    View rootView;

    @BindView(R.id.atlas_item_trend_chart)
    CombinedChart mCombinedChart;

    @BindView(R.id.atlas_trend_tab_layout)
    SegmentTabLayout mTabLayout;

    @BindView(R.id.atlas_item_rounds_chart)
    PieChart mPieChart;

    @BindView(R.id.atlas_item_area_recycler)
    RecyclerView mAreaRecyclerView;

    @BindView(R.id.atlas_item_rate)
    RecyclerView mRateRecyclerView;

    @BindView(R.id.atlas_item_agency_chart)
    RecyclerView mAgencyRecyclerView;

    @BindView(R.id.atlas_item_create_time)
    RecyclerView mTimeRecyclerView;

    @BindView(R.id.pieChart_race_touzi)
    PieChart pieChart_race_touzi;

    @BindView(R.id.ll_race_touzi)
    LinearLayout ll_race_touzi;

    @BindView(R.id.ll_money_race_top)
    LinearLayout ll_money_race_top;

    @BindView(R.id.ll_area_top)
    LinearLayout ll_area_top;
    @BindView(R.id.ll_area_top_title)
    LinearLayout ll_area_top_title;

    @BindView(R.id.ll_money_race_top_title)
    LinearLayout ll_money_race_top_title;

    @BindView(R.id.ll_rate)
    LinearLayout ll_rate;
    @BindView(R.id.ll_rate_title)
    LinearLayout ll_rate_title;
    @BindView(R.id.ll_agency)
    LinearLayout ll_agency;
    @BindView(R.id.ll_agency_title)
    LinearLayout ll_agency_title;
    @BindView(R.id.ll_create_time)
    LinearLayout ll_create_time;
    @BindView(R.id.ll_create_time_title)
    LinearLayout ll_create_time_title;
    @BindView(R.id.ll_rounds_chart)
    LinearLayout ll_rounds_chart;

    @BindView(R.id.atlas_item_race_recycler)
    RecyclerView atlas_item_race_recycler;


    @BindView(R.id.race_tab_layout)
    SegmentTabLayout race_tab_layout;
    @BindView(R.id.top_five_tab_layout)
    SegmentTabLayout top_five_tab_layout;

    /**
     * Stores the tag directly on the instance before constructing the presenter around the
     * fragment, so the tag is in place before any request can use it.
     */
    public static AtlasItemsTrendFragment newInstance(String tag) {
        AtlasItemsTrendFragment fragment = new AtlasItemsTrendFragment();
        fragment.tag = tag;
        new AtlasItemsTrendPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ButterKnife unbinder is kept in the inherited mUnbinder field; every @BindView field
        // is null until this bind runs.
        View root = inflater.inflate(R.layout.atlas_item_trend_view, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView runs first so the layout managers and tab listeners exist before any presenter
        // response arrives.
        initView();
        initData();
    }

    private void initData() {
        mPresenter.getData(tag);
        // Uses the first entry of titles, matching the initial period of the trend tab bar.
        mPresenter.getInvestmentTrend(tag, "近半年");
        mPresenter.getTagCity(tag);
        mPresenter.getRongziSuccessRate(tag);
        mPresenter.getOpenTime(tag);
        // "1" is the same value the race tab listener sends for position 0, so the first request
        // matches the first tab; the next call uses it the same way.
        mPresenter.getTouZiCount(tag, "1");
        mPresenter.getMoneyNum(tag, "1");
        // The overlay is shown after the requests are sent; dismissLoadingView hides it again.
        showLoadingView();

    }

    private void initView() {

        initDefaultValue();
        mAreaRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRateRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAgencyRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        atlas_item_race_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // All three tab bars get the same titles, so position n means the same period in each.
        mTabLayout.setTabData(titles);


        race_tab_layout.setTabData(titles);
        top_five_tab_layout.setTabData(titles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Sends the title text itself, e.g. position 1 sends titles[1], not a number.
                mPresenter.getInvestmentTrend(tag, titles[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        race_tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Converts the zero-based position to a one-based string, e.g. the third tab
                // (position 2) requests "3".
                mPresenter.getTouZiCount(tag, (position+1)+"");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        top_five_tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Same one-based mapping as the race tab: the last of four tabs requests "4".
                mPresenter.getMoneyNum(tag, (position+1)+"");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mTimeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void setPresenter(AtlasTrendContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initDefaultValue() {
        // Only these two charts get a placeholder text here; the trend chart sets it again when
        // data is drawn.
        mCombinedChart.setNoDataText("暂无数据");
        pieChart_race_touzi.setNoDataText("暂无数据");
    }

    private void showLoadingView() {
        // The root's window position is only known after layout, so it is read in a posted
        // runnable and passed to the overlay as its top margin.
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(mActivity);
            rootView.post(() -> {
                int[] location = new int[2];
                rootView.getLocationInWindow(location);
                mLoadingView.setRealMarginTop(location[1]);
            });
        }
        mLoadingView.show();
    }

    @Override
    public void dismissLoadingView() {
        // Safe to call before showLoadingView ran: the null check skips dismissal, but the root is
        // still scrolled to the top.
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
        rootView.scrollTo(0, 0);
    }

    @OnClick(R.id.atlas_item_trend_mix_images)
    void onTrendMixClick() {
        // Passes the tag and a marker naming this screen as the source to the mix activity.
        Intent intent = new Intent(mActivity, AtlasTrendMixActivity.class);
        intent.putExtra("atlas_mix_tag", tag);
        intent.putExtra("mix_from", "mix_from_atlas_trend");
        startActivity(intent);
    }

    @Override
    public void showTrend(List<GetTagInvestmentTrendResponseBean.ListBean> beans) {

        // Returns early if the chart field is null, e.g. when a response arrives with no bound
        // views.
        if (mCombinedChart == null) {
            return;
        }
        // Empty or null data clears the chart, so it shows its no-data text instead of the
        // previous period's bars.
        if (beans == null || beans.size() == 0) {
            mCombinedChart.clear();
            mCombinedChart.notifyDataSetChanged();

            return;

        }



        if (mCombinedChart != null) {


            mCombinedChart.setDrawBorders(false);

            mCombinedChart.getDescription().setEnabled(false);

            mCombinedChart.setPinchZoom(false);
            // 动画
            mCombinedChart.animateY(1500);
            mCombinedChart.setDrawGridBackground(false);

            mCombinedChart.setScaleEnabled(false);
            mCombinedChart.setNoDataText("暂无数据");
            Legend l = mCombinedChart.getLegend();
            l.setForm(Legend.LegendForm.DEFAULT); // 设置图示的形式
            l.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER); // 设置图示的位置在中间
            // 给X轴做处理
            XAxis xAxis = mCombinedChart.getXAxis();
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextColor(Color.parseColor("#BBBBBB"));
            // The range runs from -0.5 to size-0.5, centring each bar on its integer index with
            // half a slot of padding; with 6 beans the axis spans -0.5 to 5.5 with 6 labels.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum((float) (beans.size()-0.5));
            xAxis.setLabelCount(beans.size());
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // A value is cast to int before indexing, so any value that truncates to -1 or
                    // to an index of size or more gets an empty label instead of a bean name.
                    if ((int)value == -1) {

                        return "";
                    } else {
                        if (value < beans.size()) {

                            // Each 年 becomes a line break and each 月 is dropped, so a name of the
                            // form "X年Y月" is drawn as two lines, "X" above "Y".
                            return beans.get((int)value).getName().replace("年", "\n").replace("月","");
                        } else {

                            return "";
                        }
                    }


                }
            });
            // The extra bottom offset gives the labels room below the chart.
            mCombinedChart.setExtraBottomOffset(18);
            mCombinedChart.setXAxisRenderer(new CustomXAxisRenderer(mCombinedChart.getViewPortHandler(), mCombinedChart.getXAxis(),
                    mCombinedChart.getTransformer(YAxis.AxisDependency.LEFT)));

            xAxis.setTextSize(9);

            // This is the chart's left axis, held in yAxisRight; it scales the bars, which depend
            // on LEFT, and draws the only grid lines.
            YAxis yAxisRight = mCombinedChart.getAxisLeft();
            yAxisRight.setAxisMinimum(0f);// this replaces setStartAtZero(true)
            // With granularity 2 and the integer formatter below, labels are whole numbers at
            // least 2 apart.
            yAxisRight.setGranularity(2f);
            yAxisRight.setLabelCount(10);
            yAxisRight.setTextColor(Color.parseColor("#BBBBBB"));
            yAxisRight.setDrawAxisLine(false);
            yAxisRight.setGridColor(Color.parseColor("#E3E3E3"));
            yAxisRight.setValueFormatter(new IAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    return String.valueOf((int)value);
                }
            });
            // This is the chart's right axis, held in yAxisLeft; it scales the investment line,
            // which depends on RIGHT, and draws no grid lines, so the left grid is not doubled.
            YAxis yAxisLeft = mCombinedChart.getAxisRight();
            yAxisLeft.setAxisMinimum(0f);// this replaces setStartAtZero(true)
            yAxisLeft.setGranularity(2f);
            yAxisLeft.setLabelCount(10);
            yAxisLeft.setTextColor(Color.parseColor("#BBBBBB"));
            yAxisLeft.setDrawAxisLine(false);
            yAxisLeft.setDrawGridLines(false);

            CombinedData combinedChartData = new CombinedData();

            List<BarEntry> barEntryList = new ArrayList<>();
            for (int index = 0;index < beans.size();index++) {

                // Bar x values are the list indexes 0..n-1, matching the axis range and the label
                // formatter.
                barEntryList.add(new BarEntry(index, Float.valueOf(beans.get(index).getCount())));
            }

            BarDataSet barDataSet = new BarDataSet(barEntryList, "事件数/件");
            barDataSet.setColor(Color.parseColor("#FF82B6F7"));
            barDataSet.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            barDataSet.setValueTextSize(12);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

            BarData barData = new BarData();
            barData.addDataSet(barDataSet);
            // Below 10 entries the bars are narrowed to half a slot; from 10 entries on, the
            // library's default width is kept. The size is never 0 here because empty input
            // returned earlier.
            if (barEntryList.size() < 10 && barEntryList.size() > 0) {

                barData.setBarWidth(0.5f);
                barData.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            }


            // 处理lineData
            List<Entry> yValues1 = new ArrayList<Entry>();
            for (int index = 0;index < beans.size();index++) {

                // The line uses the same indexes as the bars, so each point sits above the bar for
                // the same period.
                yValues1.add(new Entry(index, Float.valueOf(beans.get(index).getMoneyNum())));
            }
            LineDataSet set1 = new LineDataSet(yValues1, "投资额/万" );
            set1.setColor(Color.parseColor("#FFE8A720"));
            set1.setCircleColor(Color.parseColor("#FFE8A720"));
            set1.setDrawValues(false);
            set1 .setLineWidth(3.0f);

            set1.setHighlightEnabled(true);

            set1.setCircleColor(Color.parseColor("#FFE8A720"));
            set1.setCircleRadius(2.5f);
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            LineData lineData = new LineData();
            lineData.addDataSet(set1);


            // CombinedData keeps bar data and line data separately, so these two setData calls add
            // both layers rather than replacing one.
            combinedChartData.setData(barData);
            combinedChartData.setData(lineData);
            mCombinedChart.setData(combinedChartData);
            mCombinedChart.notifyDataSetChanged();

        }
    }

    @Override
    public void showRotation(List<GetTagTrendPicResponseBean.RotationListBean> rotationListBeanList) {
        // Both the chart and its container must be bound before visibility can be changed.
        if (mPieChart == null || ll_rounds_chart == null) {
            return;
        }

        // With no rounds, the whole section is hidden, not just the chart.
        if (rotationListBeanList == null || rotationListBeanList.size() == 0) {

            ll_rounds_chart.setVisibility(View.GONE);
            mPieChart.setVisibility(View.GONE);
            return;
        }

        ll_rounds_chart.setVisibility(View.VISIBLE);
        mPieChart.setVisibility(View.VISIBLE);

        List<PieEntry> dataList = new ArrayList<PieEntry>();
        List<String> titleList = new ArrayList<String>();
        float total = 0;
        // The total covers every entry, including those later merged into the 其他 slice, so all
        // slices together add up to 100.
        for (GetTagTrendPicResponseBean.RotationListBean rotationListBean : rotationListBeanList) {

                total += Float.valueOf(rotationListBean.getCount());
        }
        // 前8项单独显示，其余合并为"其他"
        int other = 0;
        for (int i=0;i<rotationListBeanList.size();i++) {
            if (i < 8) {

                // Only the first 8 entries get their own slice, each as a percentage of the total;
                // e.g. a count of 50 out of 200 becomes 25.
                dataList.add(new PieEntry((Float.valueOf(rotationListBeanList.get(i).getCount()) / total) * 100,rotationListBeanList.get(i).getName()));
                titleList.add(rotationListBeanList.get(i).getName());
            } else {

                // Entries from the ninth on are summed as integers; with a total of 200 and two
                // leftover counts of 6 and 4, other is 10.
                other += Integer.valueOf(rotationListBeanList.get(i).getCount());
            }

        }
        // The 其他 slice is added only when the leftover sum is nonzero; its share is other / total
        // × 100, e.g. 10 of 200 gives 5.
        if (other != 0) {

            // total is a float, so this division is not integer division even though other is an
            // int.
            dataList.add(new PieEntry((other / total) * 100,"其他"));
            titleList.add("其他");
        }

        // Slice colours come from a resource array; titleList and dataList are built in the same
        // order, so each title lines up with its slice.
        int[] roundsColor = getResources().getIntArray(R.array.round_color);

        PieChartEntity pieChartEntity = new PieChartEntity(mPieChart, dataList, titleList.toArray(new String[0])
                , roundsColor, 12f, Color.parseColor("#000000"),  PieDataSet.ValuePosition.INSIDE_SLICE, PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // Both charts here use the same hole settings.
        pieChartEntity.setHoleEnabled(0, 60f, 0, 60f);
        pieChartEntity.setLegendEnabled(true);
        mPieChart.notifyDataSetChanged();
        mPieChart.setCenterTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        mPieChart.postInvalidate();
    }

    @Override
    public RecyclerView getAtlasAreaRecyclerView() {
        return mAreaRecyclerView;
    }
    @Override
    public void updateAreaAdapter(AtlasAreaAdapter atlasAreaAdapter) {
        if (mAreaRecyclerView == null) {
            return;
        }
        // No area data hides the title, the container and the list together; otherwise all three
        // are shown and the adapter is attached.
        if (atlasAreaAdapter.getData() == null || atlasAreaAdapter.getData().size() == 0) {

            ll_area_top_title.setVisibility(View.GONE);
            ll_area_top.setVisibility(View.GONE);
            mAreaRecyclerView.setVisibility(View.GONE);
        } else {

            ll_area_top_title.setVisibility(View.VISIBLE);
            ll_area_top.setVisibility(View.VISIBLE);
            mAreaRecyclerView.setVisibility(View.VISIBLE);
            mAreaRecyclerView.setAdapter(atlasAreaAdapter);
        }
    }

    @Override
    public void updateAtlasBarAdapter(AtlasBarAdapter atlasBarAdapter) {
        if (mRateRecyclerView == null) {
            return;
        }
        // The rate section follows the same empty/non-empty rule as the area section.
        if (atlasBarAdapter.getData() == null || atlasBarAdapter.getData().size() == 0) {

            ll_rate.setVisibility(View.GONE);
            ll_rate_title.setVisibility(View.GONE);
            mRateRecyclerView.setVisibility(View.GONE);
        } else {

            ll_rate.setVisibility(View.VISIBLE);
            ll_rate_title.setVisibility(View.VISIBLE);
            mRateRecyclerView.setVisibility(View.VISIBLE);
            mRateRecyclerView.setAdapter(atlasBarAdapter);
        }
    }

    @Override
    public void updateOpenTimeAdapter(AtlasBarAdapter atlasBarAdapter) {
        if (mTimeRecyclerView == null) {
            return;
        }
        // The creation-time section is hidden as a whole when its adapter holds no data.
        if (atlasBarAdapter.getData() == null || atlasBarAdapter.getData().size()==0) {

            ll_create_time.setVisibility(View.GONE);
            ll_create_time_title.setVisibility(View.GONE);
            mTimeRecyclerView.setVisibility(View.GONE);
        } else {

            ll_create_time.setVisibility(View.VISIBLE);
            ll_create_time_title.setVisibility(View.VISIBLE);
            mTimeRecyclerView.setVisibility(View.VISIBLE);
            mTimeRecyclerView.setAdapter(atlasBarAdapter);
        }
    }

    @Override
    public void updateAgencyAdapter(AtlasBarAdapter atlasBarAdapter) {
        if (mAgencyRecyclerView == null) {
            return;
        }

        // The agency section is hidden as a whole when its adapter holds no data.
        if (atlasBarAdapter.getData() == null || atlasBarAdapter.getData().size() == 0) {

            ll_agency.setVisibility(View.GONE);
            ll_agency_title.setVisibility(View.GONE);
            mAgencyRecyclerView.setVisibility(View.GONE);
        } else {

            ll_agency.setVisibility(View.VISIBLE);
            ll_agency_title.setVisibility(View.VISIBLE);
            mAgencyRecyclerView.setVisibility(View.VISIBLE);
            mAgencyRecyclerView.setAdapter(atlasBarAdapter);
        }
    }

    @Override
    public void updateTouZiCount(List<AtlasTouZiCountResponseBean> listBeans) {
        if (pieChart_race_touzi == null) {
            return;
        }
        // Empty data clears the chart and hides only the chart itself.
        if (listBeans == null || listBeans.size() == 0) {
            pieChart_race_touzi.clear();
            pieChart_race_touzi.setNoDataText("暂无数据");
            // The section, with its title and period tabs, stays visible while the chart is
            // hidden, so another period can still be picked.
            ll_race_touzi.setVisibility(View.VISIBLE);
            pieChart_race_touzi.setVisibility(View.GONE);
            race_tab_layout.setVisibility(View.VISIBLE);
            return;
        }
        // All three parts are made visible again, because an earlier empty result may have hidden
        // the chart.
        ll_race_touzi.setVisibility(View.VISIBLE);
        pieChart_race_touzi.setVisibility(View.VISIBLE);
        race_tab_layout.setVisibility(View.VISIBLE);
        List<PieEntry> dataList = new ArrayList<PieEntry>();
        List<String> titleList = new ArrayList<String>();


        // 百分比字符串去掉末尾的"%"后转为数值
        for (int i=0;i<listBeans.size();i++) {

            // Each percent_count string has its last character removed before parsing, e.g.
            // "12.5%" becomes 12.5, so the string must end with exactly one trailing character
            // after the number.
            dataList.add(new PieEntry(Float.valueOf(listBeans.get(i).getPercent_count()
                    .substring(0, listBeans.get(i).getPercent_count().length()-1)), listBeans.get(i).getTag()));
            titleList.add(listBeans.get(i).getTag());

        }

        int[] roundsColor = getResources().getIntArray(R.array.atlas_detail_tou_zi_color);

        PieChartEntity pieChartEntity = new PieChartEntity(pieChart_race_touzi, dataList, titleList.toArray(new String[0])
                , roundsColor, 12f, Color.parseColor("#000000"),
                PieDataSet.ValuePosition.INSIDE_SLICE, PieDataSet.ValuePosition.OUTSIDE_SLICE, (value, entry, dataSetIndex, viewPortHandler) -> {
                    // Slice values are shown as the tag name, a space, the value and a percent
                    // sign, e.g. a tag with 12.5 is shown with "12.5%" after its name.
                    PieEntry pieEntry = (PieEntry) entry;
                    return pieEntry.getLabel() + " " + pieEntry.getValue() + "%";
                });

        pieChartEntity.setHoleEnabled(0, 60f, 0, 60f);
        pieChartEntity.setLegendEnabled(true);
        // Slice labels are turned off, so names appear only through the value formatter and the
        // legend.
        pieChart_race_touzi.setDrawSliceText(false);
        pieChart_race_touzi.setDrawCenterText(true);
        pieChart_race_touzi.notifyDataSetChanged();
        // The centre text is set to white here, while the rounds chart uses the level-1 text
        // colour.
        pieChart_race_touzi.setCenterTextColor(ContextCompat.getColor(mActivity, R.color.white));
        pieChart_race_touzi.postInvalidate();
    }

    @Override
    public void updateMoneyNum(AtlasRaceAdapter adapter) {
        // Also returns when the list has no context, not only when the view is unbound.
        if (atlas_item_race_recycler == null || atlas_item_race_recycler.getContext() == null) {
            return;
        }
        if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0)
        {
            // Only the list container is hidden; title and tabs stay on screen.
            ll_money_race_top.setVisibility(View.GONE);
            // The title and the tab bar stay visible when the data is empty, so another period can
            // still be requested.
            ll_money_race_top_title.setVisibility(View.VISIBLE);
            top_five_tab_layout.setVisibility(View.VISIBLE);
            atlas_item_race_recycler.setVisibility(View.GONE);
        } else {

            // The empty view is set before attaching the adapter, so it is in place if the data
            // later becomes empty.
            adapter.setEmptyView(R.layout.layout_no_value, atlas_item_race_recycler);
            atlas_item_race_recycler.setAdapter(adapter);
            ll_money_race_top.setVisibility(View.VISIBLE);
            ll_money_race_top_title.setVisibility(View.VISIBLE);
            top_five_tab_layout.setVisibility(View.VISIBLE);
            atlas_item_race_recycler.setVisibility(View.VISIBLE);
        }
    }


}
