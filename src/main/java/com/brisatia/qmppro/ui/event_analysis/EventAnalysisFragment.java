/*
 * Renders a dashboard of financing-event statistics: two summary text blocks and a summary grid,
 * three combined bar-and-line trend charts, and five list sections, each chart or list driven by
 * its own segmented period selector. The fragment only displays data. It asks the
 * EventAnalysisContract presenter for each section, and the results come back through the
 * contract's View methods below, either as beans or as ready-built adapters. initView wires every
 * selector so that picking a tab shows progress and re-requests just that section for the chosen
 * period. Once the view exists, initData sends one request per section for the first period. The
 * three chart methods share one recipe: bars for counts on the left axis and a line for amounts on
 * the right axis.
 */
package com.brisatia.qmppro.ui.event_analysis;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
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
import com.brisatia.qmppro.common.bean.response.FinancingSummaryResponseBean;
import com.brisatia.qmppro.common.bean.response.FinancingTrendResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.CustomXAxisRenderer;
import com.brisatia.qmppro.ui.atlas.trend.AtlasBarAdapter;
import com.brisatia.qmppro.ui.atlas.trend_mix.AtlasTrendMixActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of EventAnalysisContract. ButterKnife binds the views in onCreateView. The presenter
 * must be supplied through setPresenter before onViewCreated runs, because initView's listeners
 * and initData both call it.
 */
public class EventAnalysisFragment extends BaseFragment implements EventAnalysisContract.View {
    /**
     * Summary grid. initView gives it a two-column vertical staggered layout, and
     * updateAnalysisAdapter attaches its adapter.
     */
    @BindView(R.id.event_month_recycler)
    RecyclerView mMonthRecyclerView;

    /**
     * Text block filled by updateAnalysisToday: a fixed heading, the event count and amount, and a
     * colored change percentage for each.
     */
    @BindView(R.id.event_today)
    TextView todayTv;
    @BindView(R.id.event_today_exchange)
    TextView todayExchangeTv;
    @BindView(R.id.event_today_exchange_bili)
    TextView todayExchangeBiliTv;
    @BindView(R.id.event_today_financing)
    TextView todayFinancingTv;
    @BindView(R.id.event_today_financing_bili)
    TextView todayFinancingBiliTv;

    /**
     * Same layout as the block above, filled by updateAnalysisMonth.
     */
    @BindView(R.id.event_month)
    TextView monthTv;
    @BindView(R.id.event_month_exchange)
    TextView monthExchangeTv;
    @BindView(R.id.event_month_exchange_bili)
    TextView monthExchangeBiliTv;
    @BindView(R.id.event_month_financing)
    TextView monthFinancingTv;
    @BindView(R.id.event_month_financing_bili)
    TextView monthFinancingBiliTv;

    /**
     * Each SegmentTabLayout below pairs with the chart or list declared right after it. Selecting
     * one of its tabs reloads only that partner, for the period at that tab position.
     */
    @BindView(R.id.analysis_invest_tab)
    SegmentTabLayout mInvestTab;
    @BindView(R.id.analysis_invest_chart)
    CombinedChart mInvestChart;

    @BindView(R.id.analysis_ipo_tab)
    SegmentTabLayout mIpoTab;
    @BindView(R.id.analysis_ipo_chart)
    CombinedChart mIpoChart;

    @BindView(R.id.analysis_and_tab)
    SegmentTabLayout mAndTab;
    @BindView(R.id.analysis_and_chart)
    CombinedChart mAndChart;

    @BindView(R.id.analysis_turn_tab)
    SegmentTabLayout mTurnTabLayout;
    @BindView(R.id.analysis_turn_recycler)
    RecyclerView mTurnRecyclerView;

    @BindView(R.id.analysis_money_tab)
    SegmentTabLayout mMoneyTabLayout;
    @BindView(R.id.analysis_money_recycler)
    RecyclerView mMoneyRecyclerView;

    @BindView(R.id.analysis_ipo_top_tab)
    SegmentTabLayout mIpoTopTabLayout;
    @BindView(R.id.analysis_ipo_top_recycler)
    RecyclerView mIpoRecyclerView;

    @BindView(R.id.analysis_and_top_tab)
    SegmentTabLayout mAndTopTabLayout;
    @BindView(R.id.analysis_and_top_recycler)
    RecyclerView mAndRecyclerView;

    @BindView(R.id.analysis_area_tab)
    SegmentTabLayout mAreaTabLayout;
    @BindView(R.id.analysis_area_recycler)
    RecyclerView mAreaRecyclerView;

    /**
     * Assigned only through setPresenter; also returned to BaseFragment by getPresenter.
     */
    private EventAnalysisContract.Presenter mPresenter;

    /**
     * Factory that attaches an empty arguments Bundle; nothing in this class reads arguments back.
     */
    public static EventAnalysisFragment newInstance() {
        Bundle args = new Bundle();
        EventAnalysisFragment fragment = new EventAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands the injected presenter to BaseFragment; this is null until setPresenter has been
     * called.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_event_analysis, container, false);
        // Binds every @BindView field and @OnClick method in this class to the inflated tree, and
        // keeps the Unbinder in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first, so layout managers, listeners and the loading placeholder are in
        // place before initData starts any request.
        initView();
        initData();
    }

    /**
     * Period labels shared by all seven selectors. A tab position indexes this array, and the
     * label string itself is what the presenter receives, so this order sets both the tab order
     * and the request values.
     */
    private String[] titles = {"近半年", "近一年", "近三年", "近五年"};

    private void initView() {
        // Loading placeholder shown while a chart has no data. Each show method later replaces it
        // with its own no-data text.
        mInvestChart.setNoDataText(getContext().getString(R.string.chart_loading_tv));
        mInvestChart.setNoDataTextColor(ContextCompat.getColor(getContext(),R.color.chart_loading_tv));

        mIpoChart.setNoDataText(getContext().getString(R.string.chart_loading_tv));
        mIpoChart.setNoDataTextColor(ContextCompat.getColor(getContext(),R.color.chart_loading_tv));
        mAndChart.setNoDataText(getContext().getString(R.string.chart_loading_tv));
        mAndChart.setNoDataTextColor(ContextCompat.getColor(getContext(),R.color.chart_loading_tv));

        mMonthRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        mInvestTab.setTabData(titles);
        // A selection shows the progress indicator, then requests the investment trend for
        // titles[position]. onTabReselect is empty, so tapping the current tab again does not
        // reload.
        mInvestTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppEventBus.showProgress();
                mPresenter.financingTrend("投资趋势", titles[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mIpoTab.setTabData(titles);
        // Same pattern for the IPO trend chart, using its own trend-type string.
        mIpoTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppEventBus.showProgress();
                mPresenter.financingTrend("IPO上市趋势", titles[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mAndTab.setTabData(titles);
        // Same pattern for the merger trend chart.
        mAndTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppEventBus.showProgress();
                mPresenter.financingTrend("并购趋势", titles[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Each list needs a layout manager before an adapter is attached; without one,
        // RecyclerView lays out no rows.
        mTurnRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mTurnTabLayout.setTabData(titles);
        // The round-distribution request takes only the period.
        mTurnTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppEventBus.showProgress();
                mPresenter.financingDistribution(titles[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mMoneyRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mMoneyTabLayout.setTabData(titles);
        // financingIndustry's first argument picks the ranking: the money list sends "1", the IPO
        // list "3" and the merger list "2". These codes must stay in step with those in initData.
        mMoneyTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppEventBus.showProgress();
                mPresenter.financingIndustry("1", titles[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mIpoRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mIpoTopTabLayout.setTabData(titles);
        mIpoTopTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppEventBus.showProgress();
                mPresenter.financingIndustry("3", titles[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mAndRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAndTopTabLayout.setTabData(titles);
        mAndTopTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppEventBus.showProgress();
                mPresenter.financingIndustry("2", titles[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mAreaRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAreaTabLayout.setTabData(titles);
        // The city-distribution request also takes only the period; this selector pairs with
        // mAreaRecyclerView.
        mAreaTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppEventBus.showProgress();
                mPresenter.financingCity(titles[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Sends nine initial requests, the period-free summary plus one per section, all using the
     * same string as titles[0]. The first data shown therefore matches the first tab of each
     * selector.
     */
    private void initData() {
        mPresenter.getFinancingSummary();
        mPresenter.financingTrend("投资趋势", "近半年");
        mPresenter.financingTrend("IPO上市趋势", "近半年");
        mPresenter.financingTrend("并购趋势", "近半年");
        mPresenter.financingIndustry("1", "近半年");
        mPresenter.financingIndustry("2", "近半年");
        mPresenter.financingIndustry("3", "近半年");
        mPresenter.financingDistribution("近半年");
        mPresenter.financingCity("近半年");
    }

    /**
     * Info dialog for the investment trend chart. All eight info handlers build the same centered
     * MaterialDialog, differ only in the content text, and close through the single positive
     * button.
     */
    @OnClick(R.id.analysis_invest_trend_icon)
    void onTrendClick() {
        new MaterialDialog.Builder(mActivity)
                .contentGravity(GravityEnum.CENTER)
                .title("数据说明")
                .titleGravity(GravityEnum.CENTER)
                .content("时间所选范围下，国内发生的事件数以及事件的交易总额")
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .show();
    }

    /**
     * Info dialog for the round-distribution list.
     */
    @OnClick(R.id.analysis_turn_trend_icon)
    void onTurnClick() {
        new MaterialDialog.Builder(mActivity)
                .contentGravity(GravityEnum.CENTER)
                .title("数据说明")
                .titleGravity(GravityEnum.CENTER)
                .content("时间所选范围下，事件发生的轮次分布，其中展示的轮次为[该轮次]及[该轮次+]之和(仅统计国内数据)")
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .show();
    }

    /**
     * Info dialog for the area list.
     */
    @OnClick(R.id.analysis_area_trend_icon)
    void onAreaClick() {
        new MaterialDialog.Builder(mActivity)
                .contentGravity(GravityEnum.CENTER)
                .title("数据说明")
                .titleGravity(GravityEnum.CENTER)
                .content("时间所选范围下，融资项目所属地分布，展示融资项目最多的所属地(仅统计国内数据)")
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .show();
    }

    /**
     * Info dialog for the money ranking list.
     */
    @OnClick(R.id.analysis_money_trend_icon)
    void onMoneyClick() {
        new MaterialDialog.Builder(mActivity)
                .contentGravity(GravityEnum.CENTER)
                .title("数据说明")
                .titleGravity(GravityEnum.CENTER)
                .content("时间所选范围下，事件交易总额最多的TOP10行业下的事件数及交易总额(仅统计国内数据)")
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .show();
    }

    /**
     * Info dialog for the IPO trend chart.
     */
    @OnClick(R.id.analysis_ipo_trend_icon)
    void onIpoClick() {
        new MaterialDialog.Builder(mActivity)
                .contentGravity(GravityEnum.CENTER)
                .title("数据说明")
                .titleGravity(GravityEnum.CENTER)
                .content("时间所选范围下，IPO上市数以及募资总额(仅统计国内数据)")
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .show();
    }

    /**
     * Info dialog for the IPO ranking list.
     */
    @OnClick(R.id.analysis_ipo_top_trend_icon)
    void onIpoTopClick() {
        new MaterialDialog.Builder(mActivity)
                .contentGravity(GravityEnum.CENTER)
                .title("数据说明")
                .titleGravity(GravityEnum.CENTER)
                .content("时间所选范围下，IPO数量最多的TOP10行业下的IPO数及募资总额(仅统计国内数据)")
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .show();
    }

    /**
     * Info dialog for the merger trend chart.
     */
    @OnClick(R.id.analysis_and_trend_icon)
    void onAndClick() {
        new MaterialDialog.Builder(mActivity)
                .contentGravity(GravityEnum.CENTER)
                .title("数据说明")
                .titleGravity(GravityEnum.CENTER)
                .content("时间所选范围下，并购数以及交易总额(仅统计国内数据)")
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .show();
    }

    /**
     * Info dialog for the merger ranking list.
     */
    @OnClick(R.id.analysis_and_top_trend_icon)
    void onAndTopClick() {
        new MaterialDialog.Builder(mActivity)
                .contentGravity(GravityEnum.CENTER)
                .title("数据说明")
                .titleGravity(GravityEnum.CENTER)
                .content("时间所选范围下，并购最多的TOP10行业下的并购数及交易总额(仅统计国内数据)")
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .show();
    }

    /**
     * Opens AtlasTrendMixActivity. The mix_from extra tells that activity which of the three trend
     * sections launched it.
     */
    @OnClick(R.id.atlas_item_trend_mix)
    void onTrendMixCLick(){
        Intent intent = new Intent(mActivity, AtlasTrendMixActivity.class);
        intent.putExtra("mix_from", "mix_from_analysis_trend");
        startActivity(intent);
    }
    /**
     * Same launch for the IPO section, with its own mix_from value.
     */
    @OnClick(R.id.atlas_ipo_trend_mix)
    void onIpoMixClick(){
        Intent intent = new Intent(mActivity, AtlasTrendMixActivity.class);
        intent.putExtra("mix_from", "mix_from_analysis_ipo");
        startActivity(intent);
    }
    /**
     * Same launch for the merger section.
     */
    @OnClick(R.id.atlas_and_trend_mix)
    void onAndMixClick(){
        Intent intent = new Intent(mActivity, AtlasTrendMixActivity.class);
        intent.putExtra("mix_from", "mix_from_analysis_and");
        startActivity(intent);
    }

    /**
     * Must run before onViewCreated; every request in this class goes through the presenter stored
     * here.
     */
    @Override
    public void setPresenter(EventAnalysisContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAnalysisToday(FinancingSummaryResponseBean.ListBean bean) {
        todayTv.setText("近7日事件");
        todayExchangeTv.setText("发生交易" + bean.getCount() + "起");
        SpannableStringBuilder builder1 = new SpannableStringBuilder();
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the color from spreading to text appended later.
        // getCountPercent is read three times here, so it must not be null.
        builder1.append("环比").append(bean.getCountPercent().contains("-")?bean.getCountPercent(): "+"+bean.getCountPercent(), new ForegroundColorSpan(ContextCompat.getColor(mActivity, bean.getCountPercent().contains("-") ? R.color.new_stock_green : R.color.new_stock_red)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        todayExchangeBiliTv.setText(builder1);
        // The amount is shown exactly as the bean returns it, between a currency sign and a unit
        // suffix, with no number formatting.
        todayFinancingTv.setText("融资￥" + bean.getMoney() + "亿");
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        // Same sign test and coloring applied to the amount percent.
        builder2.append("环比").append(bean.getMoneyPercent().contains("-")?bean.getMoneyPercent(): "+"+bean.getMoneyPercent(), new ForegroundColorSpan(ContextCompat.getColor(mActivity, bean.getMoneyPercent().contains("-") ? R.color.new_stock_green : R.color.new_stock_red)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        todayFinancingBiliTv.setText(builder2);
    }

    @Override
    public void updateAnalysisMonth(FinancingSummaryResponseBean.ListBean bean) {
        monthTv.setText("近30日事件");
        monthExchangeTv.setText("发生交易" + bean.getCount() + "起");
        SpannableStringBuilder builder1 = new SpannableStringBuilder();
        builder1.append("环比").append(bean.getCountPercent().contains("-")?bean.getCountPercent(): "+"+bean.getCountPercent(), new ForegroundColorSpan(ContextCompat.getColor(mActivity, bean.getCountPercent().contains("-") ? R.color.new_stock_green : R.color.new_stock_red)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        monthExchangeBiliTv.setText(builder1);
        monthFinancingTv.setText("融资￥" + bean.getMoney() + "亿");
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        builder2.append("环比").append(bean.getMoneyPercent().contains("-")?bean.getMoneyPercent(): "+"+bean.getMoneyPercent(), new ForegroundColorSpan(ContextCompat.getColor(mActivity, bean.getMoneyPercent().contains("-") ? R.color.new_stock_green : R.color.new_stock_red)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        monthFinancingBiliTv.setText(builder2);
    }

    @Override
    public void updateAnalysisAdapter(AnalysisSummaryAdapter adapter) {
        mMonthRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showInvestChart(List<FinancingTrendResponseBean.ListBean> list) {
        mInvestChart.refreshDrawableState();
        mInvestChart.setDrawBorders(false); // 去除边框
        mInvestChart.getDescription().setEnabled(false);
        mInvestChart.setPinchZoom(false);
        //动画
        mInvestChart.animateY(1500);
        mInvestChart.setDrawGridBackground(false);
        mInvestChart.setScaleEnabled(false);
        // Set before the empty check, so a cleared chart shows this text rather than the loading
        // placeholder from initView.
        mInvestChart.setNoDataText("暂无数据");
        // The early return skips all axis and data setup, so axis settings from an earlier
        // non-empty call stay on the chart object.
        if (null == list || list.size() == 0) {
            mInvestChart.clear();
            mInvestChart.notifyDataSetChanged();
            return;
        }

        // 设置图例
        Legend mLegend = mInvestChart.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.DEFAULT); // 样式
        mLegend.setTextColor(ContextCompat.getColor(mActivity,R.color.text_level_1));
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        // 横轴
        XAxis xAxis = mInvestChart.getXAxis(); // 获取横轴

        xAxis.setDrawGridLines(false); // 不绘制网格线
        xAxis.setDrawAxisLine(false);
        // Adds 18 dp below the chart to leave room for the two-line labels the formatter can
        // produce.
        mInvestChart.setExtraBottomOffset(18f);
        // Replaces the default X-axis renderer; positions are mapped with the left-axis
        // transformer.
        mInvestChart.setXAxisRenderer(new CustomXAxisRenderer(mInvestChart.getViewPortHandler(), mInvestChart.getXAxis(), mInvestChart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setTextSize(9f); // 字体大小
        xAxis.setTextColor(Color.parseColor("#BBBBBB"));
        // Half-unit margins center each bar on its integer x. With 6 items the axis spans -0.5 to
        // 5.5, six units for six bars, and setLabelCount(6) asks for one label per item.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(list.size() - 0.5f);
        xAxis.setLabelCount(list.size());
        // X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Maps an x value to its item name. The cast truncates toward zero, so -0.5 becomes index
        // 0, and values at or past list.size() give an empty label. In each name, every 年 becomes
        // a line break and every 月 is dropped. The lambda captures this call's list, so labels
        // always follow the latest data.
        xAxis.setValueFormatter((value, axis1) -> {
            int i = (int) value;
            if (i == -1)
                return "";

            if (value < list.size()) {
                return list.get(i).getName().replace("年", "\n").replace("月", "");
            }
            return "";
        });

        // 左侧数据，不显示数据直线
        YAxis yLeftAxis = mInvestChart.getAxisLeft();
        // Both Y axes start at 0 and use granularity 2, so label steps are never smaller than 2
        // units even for small values. Only the left axis draws grid lines, in a light gray.
        yLeftAxis.setAxisMinimum(0f); // 设置从0开始
        yLeftAxis.setGranularity(2f);
        yLeftAxis.setLabelCount(10);
        yLeftAxis.setTextColor(Color.parseColor("#BBBBBB"));
        yLeftAxis.setDrawAxisLine(false); // 不绘制Y轴
        yLeftAxis.setGridColor(Color.parseColor("#E3E3E3"));
        // Left labels are truncated to whole numbers; for example, 7.9 prints as 7.
        yLeftAxis.setValueFormatter((value, axis) -> {
            return String.valueOf((int) value);
        });

        // 右侧数据，不显示网格线
        YAxis yRightAxis = mInvestChart.getAxisRight();
        yRightAxis.setAxisMinimum(0f); // 设置从0开始
        yRightAxis.setGranularity(2f);
        yRightAxis.setLabelCount(10);
        yRightAxis.setTextColor(Color.parseColor("#BBBBBB"));
        yRightAxis.setDrawAxisLine(false); // 不绘制Y轴
        yRightAxis.setDrawGridLines(false);

        //填充数据
        List<BarEntry> entries = new ArrayList<>();
        // Bar i takes the count of item i converted through Float.valueOf.
        for (int i = 0; i < list.size(); i++) {
            entries.add(new BarEntry(i, Float.valueOf(list.get(i).getCount())));
        }
        // This label text is what the legend shows for the bars.
        BarDataSet set = new BarDataSet(entries, "事件数/件");
        set.setColor(Color.parseColor("#FF82B6F7")); // 设置颜色
        set.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        set.setValueTextSize(12f); // 字体大小
        set.setAxisDependency(YAxis.AxisDependency.LEFT); // 使用左侧数据

        BarData barData = new BarData();
        barData.addDataSet(set);
        // With fewer than 10 items, each bar takes half of its one-unit slot; from 10 items up,
        // the BarData default width applies.
        if (entries .size() < 10 && entries .size() > 0) {
            barData.setBarWidth(0.5f); //设置矩形宽度
            barData.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        }


        List<Entry> entries1 = new ArrayList<>();
        // Line points reuse the bar x positions, so each amount sits over its own bar.
        for (int i = 0; i < list.size(); i++) {
            entries1.add(new Entry(i, Float.valueOf(list.get(i).getMoneyNum())));
        }
        LineDataSet lineData = new LineDataSet(entries1, "投资额/亿");
        lineData.setColor(Color.parseColor("#FFE8A720")); // 设置颜色
        lineData.setCircleColor(Color.parseColor("#FFE8A720"));
        // Only the bars draw value text (12 sp, set above); the line hides its numbers and shows
        // small circles at each point instead.
        lineData.setDrawValues(false);
        lineData.setLineWidth(3f);
        lineData.setHighlightEnabled(true);
        lineData.setCircleColor(Color.parseColor("#FFE8A720"));
        lineData.setCircleRadius(2.5f);
        lineData.setAxisDependency(YAxis.AxisDependency.RIGHT); // 使用右侧数据

        LineData lineData1 = new LineData();
        lineData1.addDataSet(lineData);

        // CombinedData holds one BarData and one LineData. Through their axis dependencies, bars
        // follow the left scale and the line follows the right scale.
        CombinedData data = new CombinedData();
        data.setData(barData);
        data.setData(lineData1);
        mInvestChart.setData(data);
        // Makes the chart recompute its ranges from the new data before the next draw.
        mInvestChart.notifyDataSetChanged();
    }

    @Override
    public void showIpoChart(List<FinancingTrendResponseBean.ListBean> list) {
        mIpoChart.setDrawBorders(false); // 去除边框
        mIpoChart.getDescription().setEnabled(false);
        mIpoChart.setPinchZoom(false);
        //动画
        mIpoChart.animateY(1500);
        mIpoChart.setDrawGridBackground(false);
        mIpoChart.setScaleEnabled(false);
        mIpoChart.setNoDataText("暂无数据");
        // An empty or null list clears the IPO chart and leaves its axes as last configured.
        if (null == list || list.size() == 0) {
            mIpoChart.clear();
            mIpoChart.notifyDataSetChanged();
            return;
        }

        // 设置图例
        Legend mLegend = mIpoChart.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.DEFAULT); // 样式
        mLegend.setTextColor(ContextCompat.getColor(mActivity,R.color.text_level_1));
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        // 横轴
        XAxis xAxis = mIpoChart.getXAxis(); // 获取横轴

        xAxis.setDrawGridLines(false); // 不绘制网格线
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#BBBBBB"));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(list.size() - 0.5f);
        xAxis.setLabelCount(list.size());
        // X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter((value, axis1) -> {
            int i = (int) value;
            if (i == -1)
                return "";

            if (value < list.size()) {
                return list.get(i).getName().replace("年", "\n").replace("月", "");
            }
            return "";
        });
        // Offset, renderer and text size are set after the formatter here, but all before setData,
        // so the result matches showInvestChart.
        mIpoChart.setExtraBottomOffset(18f);
        mIpoChart.setXAxisRenderer(new CustomXAxisRenderer(mIpoChart.getViewPortHandler(), mIpoChart.getXAxis(), mIpoChart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setTextSize(9f); // 字体大小

        // 左侧数据，不显示数据直线
        YAxis yLeftAxis = mIpoChart.getAxisLeft();
        yLeftAxis.setAxisMinimum(0f); // 设置从0开始
        yLeftAxis.setGranularity(2f);
        yLeftAxis.setLabelCount(10);
        yLeftAxis.setTextColor(Color.parseColor("#BBBBBB"));
        yLeftAxis.setDrawAxisLine(false); // 不绘制Y轴
        yLeftAxis.setGridColor(Color.parseColor("#E3E3E3"));
        yLeftAxis.setValueFormatter((value, axis) -> {
            return String.valueOf((int) value);
        });

        // 右侧数据，不显示网格线
        YAxis yRightAxis = mIpoChart.getAxisRight();
        yRightAxis.setAxisMinimum(0f); // 设置从0开始
        yRightAxis.setGranularity(2f);
        yRightAxis.setLabelCount(10);
        yRightAxis.setTextColor(Color.parseColor("#BBBBBB"));
        yRightAxis.setDrawAxisLine(false); // 不绘制Y轴
        yRightAxis.setDrawGridLines(false);

        //填充数据
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries.add(new BarEntry(i, Float.valueOf(list.get(i).getCount())));
        }
        BarDataSet set = new BarDataSet(entries, "事件数/件");
        set.setColor(Color.parseColor("#FF82B6F7")); // 设置颜色
        set.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        set.setValueTextSize(12f); // 字体大小
        set.setAxisDependency(YAxis.AxisDependency.LEFT); // 使用左侧数据

        BarData barData = new BarData();
        barData.addDataSet(set);
        // Same rule as in showInvestChart: half-width bars below 10 items.
        if (entries .size() < 10 && entries .size() > 0) {
            barData.setBarWidth(0.5f); //设置矩形宽度
            barData.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        }


        List<Entry> entries1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries1.add(new Entry(i, Float.valueOf(list.get(i).getMoneyNum())));
        }

        LineDataSet lineData = new LineDataSet(entries1, "投资额/亿");
        lineData.setColor(Color.parseColor("#FFE8A720")); // 设置颜色
        lineData.setCircleColor(Color.parseColor("#FFE8A720"));
        lineData.setDrawValues(false);
        lineData.setLineWidth(3f);
        lineData.setHighlightEnabled(true);
        lineData.setCircleColor(Color.parseColor("#FFE8A720"));
        lineData.setCircleRadius(2.5f);
        lineData.setAxisDependency(YAxis.AxisDependency.RIGHT); // 使用右侧数据

        LineData lineData1 = new LineData();
        lineData1.addDataSet(lineData);

        CombinedData data = new CombinedData();
        data.setData(barData);
        data.setData(lineData1);
        mIpoChart.setData(data);
        mIpoChart.notifyDataSetChanged();
    }

    @Override
    public void showAndChart(List<FinancingTrendResponseBean.ListBean> list) {
        mAndChart.setDrawBorders(false); // 去除边框
        mAndChart.getDescription().setEnabled(false);
        mAndChart.setPinchZoom(false);
        //动画
        mAndChart.animateY(1500);
        mAndChart.setDrawGridBackground(false);
        mAndChart.setScaleEnabled(false);
        mAndChart.setNoDataText("暂无数据");
        // An empty or null list clears the merger chart and leaves its axes as last configured.
        if (null == list || list.size() == 0) {
            mAndChart.clear();
            mAndChart.notifyDataSetChanged();
            return;
        }

        // 设置图例
        Legend mLegend = mAndChart.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.DEFAULT); // 样式
        mLegend.setTextColor(ContextCompat.getColor(mActivity,R.color.text_level_1));
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        // 横轴
        XAxis xAxis = mAndChart.getXAxis(); // 获取横轴

        xAxis.setDrawGridLines(false); // 不绘制网格线
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#BBBBBB"));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(list.size() - 0.5f);
        xAxis.setLabelCount(list.size());
        // X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter((value, axis1) -> {
            int i = (int) value;
            if (i == -1)
                return "";

            if (value < list.size()) {
                return list.get(i).getName().replace("年", "\n").replace("月", "");
            }
            return "";
        });
        // Same bottom offset and custom renderer as the other two charts.
        mAndChart.setExtraBottomOffset(18f);
        mAndChart.setXAxisRenderer(new CustomXAxisRenderer(mAndChart.getViewPortHandler(), mAndChart.getXAxis(), mAndChart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setTextSize(9f); // 字体大小

        // 左侧数据，不显示数据直线
        YAxis yLeftAxis = mAndChart.getAxisLeft();
        yLeftAxis.setAxisMinimum(0f); // 设置从0开始
        yLeftAxis.setGranularity(2f);
        yLeftAxis.setLabelCount(10);
        yLeftAxis.setTextColor(Color.parseColor("#BBBBBB"));
        yLeftAxis.setDrawAxisLine(false); // 不绘制Y轴
        yLeftAxis.setGridColor(Color.parseColor("#E3E3E3"));
        yLeftAxis.setValueFormatter((value, axis) -> {
            return String.valueOf((int) value);
        });

        // 右侧数据，不显示网格线
        YAxis yRightAxis = mAndChart.getAxisRight();
        yRightAxis.setAxisMinimum(0f); // 设置从0开始
        yRightAxis.setGranularity(2f);
        yRightAxis.setLabelCount(10);
        yRightAxis.setTextColor(Color.parseColor("#BBBBBB"));
        yRightAxis.setDrawAxisLine(false); // 不绘制Y轴
        yRightAxis.setDrawGridLines(false);

        //填充数据
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries.add(new BarEntry(i, Float.valueOf(list.get(i).getCount())));
        }
        BarDataSet set = new BarDataSet(entries, "事件数/件");
        set.setColor(Color.parseColor("#FF82B6F7")); // 设置颜色
        set.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        set.setValueTextSize(12f); // 字体大小
        set.setAxisDependency(YAxis.AxisDependency.LEFT); // 使用左侧数据

        BarData barData = new BarData();
        barData.addDataSet(set);
        // Same rule as in showInvestChart: half-width bars below 10 items.
        if (entries .size() < 10 && entries .size() > 0) {
            barData.setBarWidth(0.5f); //设置矩形宽度
            barData.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        }


        List<Entry> entries1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries1.add(new Entry(i, Float.valueOf(list.get(i).getMoneyNum())));
        }
        LineDataSet lineData = new LineDataSet(entries1, "投资额/亿");
        lineData.setColor(Color.parseColor("#FFE8A720")); // 设置颜色
        lineData.setCircleColor(Color.parseColor("#FFE8A720"));
        lineData.setDrawValues(false);
        lineData.setLineWidth(3f);
        lineData.setHighlightEnabled(true);
        lineData.setCircleColor(Color.parseColor("#FFE8A720"));
        lineData.setCircleRadius(2.5f);
        lineData.setAxisDependency(YAxis.AxisDependency.RIGHT); // 使用右侧数据

        LineData lineData1 = new LineData();
        lineData1.addDataSet(lineData);

        CombinedData data = new CombinedData();
        data.setData(barData);
        data.setData(lineData1);
        mAndChart.setData(data);
        mAndChart.notifyDataSetChanged();
    }

    @Override
    public void updateTurn(AtlasBarAdapter adapter) {
        // Each list section receives a fully built adapter; setting a new one replaces all rows
        // from the previous period.
        mTurnRecyclerView.setAdapter(adapter);

    }

    @Override
    public void updateMoneyAdapter(AtlasBarAdapter adapter) {
        // Money ranking list, paired with the "1" industry requests.
        mMoneyRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateAndAdapter(AtlasBarAdapter adapter) {
        // Merger ranking list, paired with the "2" industry requests.
        mAndRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateIpoAdapter(AtlasBarAdapter adapter) {
        // IPO ranking list, paired with the "3" industry requests.
        mIpoRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getCityEmptyView() {
        // Exposes the area list view itself through the contract rather than a separate
        // empty-state view.
        return mAreaRecyclerView;
    }

    @Override
    public void updateAreaAdapter(AnalysisAreaAdapter adapter) {
        // Area list adapter; it uses AnalysisAreaAdapter rather than the AtlasBarAdapter used by
        // the other lists.
        mAreaRecyclerView.setAdapter(adapter);
    }


}
