/*
 * Shows the detail screen for one stock: a price header, a popup of quote figures, four tabbed
 * financial bar charts, a notice list and a trend line chart. The fragment is the view side of a
 * presenter contract. initView hands ipoCode to the presenter, initData asks it for stock info,
 * and the presenter then pushes results back through the update methods. updateChg stores the
 * stock info bean that tab clicks, the menu popup and getMainView all read, and it builds the
 * first tab's chart. Each tab's chart view is built once, cached in mViews, and filled when
 * updateMainIndex delivers its bars. plateName must arrive through updatePlateName before
 * updateChg or the menu popup runs, because both switch on it.
 */
package com.brisatia.qmppro.ui.detail.securities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.GetStockInfoResponseBean;
import com.brisatia.qmppro.common.components.view.CustomMarkerView;
import com.brisatia.qmppro.common.utils.CustomXAxisRenderer;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.ui.all_indicators.AllIndicatorsActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail_secondary.notice.CompanyNoticeActivity;
import com.brisatia.qmppro.ui.detail_secondary.notice.CompanyNoticeAdapter;
import com.wukangjie.spinner.NiceSpinner;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SecuritiesDetailFragment extends BaseFragment implements
        SecuritiesDetailContract.View {
    @BindView(R.id.include_header_type)
    TextView typeView;
    @BindView(R.id.include_header_code)
    TextView codeView;
    @BindView(R.id.header_title)
    TextView titleView;
    @BindView(R.id.securities_bottom_add)
    TextView addView;
    @BindView(R.id.securities_bottom_look)
    TextView lookView;
    @BindView(R.id.securities_chg)
    TextView chgTv;
    @BindView(R.id.securities_change)
    TextView changeTv;
    @BindView(R.id.securities_close)
    TextView closeTv;
    @BindView(R.id.securities_today_num)
    TextView todayTv;
    @BindView(R.id.securities_yesterday_num)
    TextView yesterdayTv;
    @BindView(R.id.securities_market_num)
    TextView marketTv;
    @BindView(R.id.securities_stock_num)
    TextView stockTv;
    @BindView(R.id.securities_chart)
    LinearLayout mChartLl;
    @BindView(R.id.securities_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.securities_ll)
    LinearLayout mLinearLayout;
    @BindView(R.id.securities_stock_line)
    LineChart mLineChart;
    @BindView(R.id.detail_title_all)
    ConstraintLayout moneyTitleAllCl;
    @BindView(R.id.detail_title_all_text)
    TextView moneyTitleAllTv;
    @BindView(R.id.detail_title_text)
    TextView moneyTitleTv;
    /**
     * Set through setPresenter; it must be present before onViewCreated, since initView calls it
     * straight away.
     */
    private SecuritiesDetailContract.Presenter mPresenter;

    /**
     * Sent to the presenter in initView and passed to the indicators screen. updateCode can
     * overwrite it later, but the presenter is not told of that change.
     */
    private String ipoCode;
    private String detailUrl;
    /**
     * One cached chart page per tab, indexed 0 to 3 in the same order as the adapter's tab list. A
     * slot stays null until that tab is first shown.
     */
    private View[] mViews = new View[4];
    /**
     * Bar chart of each tab page, same indexing as mViews. updateMainIndex writes into the slot
     * for the type it receives.
     */
    private BarChart[] mMainChart = new BarChart[4];
    private String plateName;
    /**
     * Quote popup, built lazily on the first menu click and then reused. Its figures are the ones
     * held in the bean at the moment it was built.
     */
    private PopupWindow mWindow;
    private View mContentView;
    private String shangshididian;
    private String productName;
    private TextView contentServiceViewTitle;
    private ConstraintLayout contentServiceViewAll;
    private TextView contentServiceViewAllText;
    private RecyclerView contentServiceViewChilds;
    private LinearLayout contentServiceView;
    /**
     * Null until updateChg runs. Tab clicks return early while it is null, and getMainView and the
     * menu popup read from it.
     */
    private GetStockInfoResponseBean mGetStockInfoResponseBean;
    /**
     * Four slots, one per tab, each replaced by updateMainIndex. The chart formatters read them
     * when labels are drawn, so they always see the latest list for their tab.
     */
    private List<List<SecuritiesChartBean>> chartData = new ArrayList<>(Collections.nCopies(4, new ArrayList<>()));
    @OnClick(R.id.header_back)
    void onBackClick() {
        // Closes the host activity instead of popping a back stack.
        mActivity.finish();
    }

    /**
     * The code is kept in a field, not in the arguments bundle, so the bundle passed to
     * setArguments stays empty.
     */
    public static SecuritiesDetailFragment newInstance(String ipoCode) {
        Bundle args = new Bundle();
        SecuritiesDetailFragment fragment = new SecuritiesDetailFragment();
        fragment.ipoCode = ipoCode;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_securities_detail, container, false);
        // The unbinder goes into the base class field, which handles the unbinding.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView passes ipoCode to the presenter before initData asks for stock info, so the
        // request is made for the right code.
        initView();
        initData();
    }

    private void initView() {
        mPresenter.setIpoCode(ipoCode);
        moneyTitleTv.setText("财务分析");
        moneyTitleAllTv.setText("全部指标");
        moneyTitleAllCl.setVisibility(View.VISIBLE);
        // Four columns, one per financial tab item.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, LinearLayout.VERTICAL));
        mRecyclerView.setAdapter(getMainAdapter());
        // Adds the notice section below the other content. updateNoticeView fills it later through
        // the fields set in contentServiceView.
        mLinearLayout.addView(contentServiceView());
        initLineChart(mLineChart);
    }

    @OnClick(R.id.securities_bottom_look)
    void onLookClick() {
        DetailUtils.getDetailUtils().toDetail(mActivity, detailUrl);
    }

    @OnClick(R.id.securities_bottom_add)
    void onRightClick() {
        mPresenter.addOptionalShares();
    }

    /**
     * Inflates the notice section without a parent and keeps its title, "all" link and list in
     * fields, so updateNoticeView can reach them later.
     */
    private View contentServiceView() {
        contentServiceView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentServiceViewTitle = (TextView) contentServiceView.findViewById(R.id.detail_title_text);
        contentServiceViewTitle.setText("证券公告");
        contentServiceViewAll = (ConstraintLayout) contentServiceView.findViewById(R.id.detail_title_all);
        contentServiceViewAllText = (TextView) contentServiceView.findViewById(R.id.detail_title_all_text);
        contentServiceViewChilds = (RecyclerView) contentServiceView.findViewById(R.id.detail_horizontal_content);
        return contentServiceView;
    }

    /**
     * Builds the four tab items with unselected and selected icons, with the first one selected.
     * Their order fixes the type index used by mViews, mMainChart and the presenter's chart calls.
     */
    private SecuritiesAdapter getMainAdapter() {
        List<SecuritiesBean> dataList = new ArrayList<>();
        dataList.add(new SecuritiesBean(new int[]{R.drawable.sceurties_main_index_unselect, R.drawable.sceurties_main_index_select}, "主要指标", true));
        dataList.add(new SecuritiesBean(new int[]{R.drawable.sceurties_finance_unselect, R.drawable.sceurties_finance_select}, "利润表", false));
        dataList.add(new SecuritiesBean(new int[]{R.drawable.sceurties_profit_unselect, R.drawable.sceurties_profit_select}, "资产负债表", false));
        dataList.add(new SecuritiesBean(new int[]{R.drawable.sceurties_cash_unselect, R.drawable.sceurties_cash_select}, "现金流量表", false));
        SecuritiesAdapter securitiesAdapter = new SecuritiesAdapter();
        securitiesAdapter.setNewData(dataList);
        securitiesAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps are ignored until the stock info arrives, because getMainView reads the filter
            // lists from that bean.
            if (mGetStockInfoResponseBean == null) return;
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setSeclted(false);
            }
            dataList.get(position).setSeclted(true);
            securitiesAdapter.notifyDataSetChanged();
            mChartLl.removeAllViews();
            // A tab's page is built, and its chart requested, only on the first tap. Later taps
            // reattach the cached view without fetching again.
            if (mViews[position] == null) {
                mViews[position] = getMainView(position);
            }
            mChartLl.addView(mViews[position]);
        });

        return securitiesAdapter;
    }


    @OnClick(R.id.securities_actionbar_all)
    void onAllClick() {
        Intent intent = new Intent(mActivity, AllIndicatorsActivity.class);
        intent.putExtra("indicators_type", plateName);
        intent.putExtra("indicators_ipo_code", ipoCode);
        startActivity(intent);
    }

    @OnClick(R.id.header_right)
    void onMenuClick() {
        // The popup and its figures are set up only once. Later clicks skip this block and only
        // toggle visibility.
        if (mWindow == null) {
            mContentView = LayoutInflater.from(mActivity).inflate(R.layout.securities_menu, null, false);
            mWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mWindow.setOutsideTouchable(true);
            mWindow.setTouchable(true);
            LinearLayout circulateLayout = (LinearLayout) mContentView.findViewById(R.id.securities_circulate);
            LinearLayout stopLayout = (LinearLayout) mContentView.findViewById(R.id.securities_stop);
            // Hong Kong stocks hide the stop row, and US stocks hide both the stop and the
            // circulation rows. Any other plate shows all rows.
            switch (plateName) {
                case "港股":
                    stopLayout.setVisibility(View.GONE);
                    break;
                case "美股":
                    stopLayout.setVisibility(View.GONE);
                    circulateLayout.setVisibility(View.GONE);
                    break;
            }
            TextView timeView = mContentView.findViewById(R.id.securities_menu_time);
            timeView.setText(mGetStockInfoResponseBean.getXueqiuTime());
            ImageView closeView = mContentView.findViewById(R.id.securities_menu_close);
            closeView.setOnClickListener(v -> mWindow.dismiss());
            // The last close is the reference for colouring. A "--" last close counts as 0.
            Float aFloat = Float.valueOf("--".equals(mGetStockInfoResponseBean.getLastClose())? "0":mGetStockInfoResponseBean.getLastClose());
            TextView todayView = mContentView.findViewById(R.id.securities_menu_today_num);
            todayView.setText(mGetStockInfoResponseBean.getOpen());
            // Each figure is red when it is above the last close and green otherwise. A "--"
            // figure keeps the layout's colour. For example, with last close 10.5, an open of 10.5
            // shows green and 10.6 shows red.
            if (!"--".equals(mGetStockInfoResponseBean.getOpen()))todayView.setTextColor(ContextCompat.getColor(mActivity, Float.valueOf(mGetStockInfoResponseBean.getOpen()) > aFloat ? R.color.new_stock_red : R.color.new_stock_green));
            TextView yesterdayView = mContentView.findViewById(R.id.securities_menu_yesterday_num);
            yesterdayView.setText(mGetStockInfoResponseBean.getLastClose());
            TextView maxView = mContentView.findViewById(R.id.securities_menu_max_num);
            maxView.setText(mGetStockInfoResponseBean.getHigh());
            if (!"--".equals(mGetStockInfoResponseBean.getHigh()))maxView.setTextColor(ContextCompat.getColor(mActivity, Float.valueOf(mGetStockInfoResponseBean.getHigh()) > aFloat ? R.color.new_stock_red : R.color.new_stock_green));
            TextView minView = mContentView.findViewById(R.id.securities_menu_min_num);
            minView.setText(mGetStockInfoResponseBean.getLow());
            if (!"--".equals(mGetStockInfoResponseBean.getLow()))minView.setTextColor(ContextCompat.getColor(mActivity, Float.valueOf(mGetStockInfoResponseBean.getLow()) > aFloat ? R.color.new_stock_red : R.color.new_stock_green));
            TextView upView = mContentView.findViewById(R.id.securities_menu_up_num);
            upView.setText(mGetStockInfoResponseBean.getRiseStop());
            if (!"--".equals(mGetStockInfoResponseBean.getRiseStop()))upView.setTextColor(ContextCompat.getColor(mActivity, Float.valueOf(mGetStockInfoResponseBean.getRiseStop()) > aFloat ? R.color.new_stock_red : R.color.new_stock_green));
            TextView downView = mContentView.findViewById(R.id.securities_menu_down_num);
            downView.setText(mGetStockInfoResponseBean.getFallStop());
            // Same red and green rule as the other rows, written with the condition negated.
            if (!"--".equals(mGetStockInfoResponseBean.getFallStop()))downView.setTextColor(ContextCompat.getColor(mActivity, !(Float.valueOf(mGetStockInfoResponseBean.getFallStop()) > aFloat) ? R.color.new_stock_green : R.color.new_stock_red));
            TextView chenView = mContentView.findViewById(R.id.securities_menu_amplitude_num);
            chenView.setText(mGetStockInfoResponseBean.getAmplitude());
            TextView handView = mContentView.findViewById(R.id.securities_menu_hand_num);
            handView.setText(mGetStockInfoResponseBean.getTurnoverRate());
            TextView peView = mContentView.findViewById(R.id.securities_menu_pe_num);
            peView.setText(mGetStockInfoResponseBean.getPeTtm());
            TextView pbView = mContentView.findViewById(R.id.securities_menu_pb_num);
            pbView.setText(mGetStockInfoResponseBean.getPb());
            TextView circulateView = mContentView.findViewById(R.id.securities_menu_circulating_shares);
            circulateView.setText(mGetStockInfoResponseBean.getFloatShares());
            TextView valueView = mContentView.findViewById(R.id.securities_menu_circulation_value);
            valueView.setText(mGetStockInfoResponseBean.getFloatMarketCapital());
            TextView sharesView = mContentView.findViewById(R.id.securities_menu_total_shares);
            sharesView.setText(mGetStockInfoResponseBean.getTotalshares());
            TextView marketView = mContentView.findViewById(R.id.securities_menu_total_market);
            marketView.setText(mGetStockInfoResponseBean.getMarketValue());
            // Dismissing in any way restores the full background alpha that was dimmed on show.
            mWindow.setOnDismissListener(() -> mActivity.backgroundAlpha(1.0f));
        } if (mWindow.isShowing()) {
            mWindow.dismiss();
        } else {
            mWindow.showAtLocation(mContentView, Gravity.CENTER, 0, 0);
            mActivity.backgroundAlpha(0.5f);
        }
    }

    /**
     * Builds one tab page with a metric spinner, a period spinner and a bar chart, then requests
     * the first chart for that tab. The metric list comes from the bean's filter entry at index
     * type, and an empty list is used when any link in that chain is missing.
     */
    private View getMainView(int type) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.securities_chart, null);
        NiceSpinner moneySpinner = (NiceSpinner) contentView.findViewById(R.id.securities_chart_money);
        NiceSpinner timeSpinner = (NiceSpinner) contentView.findViewById(R.id.securities_chart_time);
        mMainChart[type] = (BarChart) contentView.findViewById(R.id.securities_chart);
        List<String> moneyList = new ArrayList<>();
        if (mGetStockInfoResponseBean.getFilter() != null && mGetStockInfoResponseBean.getFilter().size() > type && mGetStockInfoResponseBean.getFilter().get(type) != null && mGetStockInfoResponseBean.getFilter().get(type).getList() != null)
        moneyList = mGetStockInfoResponseBean.getFilter().get(type).getList();
        List<String> timeList = new LinkedList<>(Arrays.asList("最新", "年报", "中报", "一季报", "三季报"));
        String[] str = new String[2];
        timeSpinner.setSelectedIndex(0);
        moneySpinner.attachDataSource(moneyList);
        // More than three metrics preselects the third. For example, a list of 5 asks for item 2
        // first. Otherwise the first item is used, or "" when the list is empty.
        if (moneyList.size() > 3) {
            moneySpinner.setSelectedIndex(2);
            str = new String[]{moneyList.get(2), ""};
        }else {
            moneySpinner.setSelectedIndex(0);
            str[0] = moneyList.size() == 0 ? "" : moneyList.get(0);
            str[1] = "";
        }
        timeSpinner.attachDataSource(timeList);
        initBarChart(mMainChart[type]);
        moneySpinner.setPopupWindowWidth(330);
        // Both spinner listeners share this array, so changing one spinner resends the other's
        // current choice. Index 0 holds the metric and index 1 the period.
        String[] finalStr = str;
        moneySpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            finalStr[0] = parent.getItemAtPosition(position).toString();
            mPresenter.getChart(type, finalStr[0], finalStr[1]);
        });
        timeSpinner.setPopupWindowWidth(200);
        timeSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            finalStr[1] = parent.getItemAtPosition(position).toString();
            // "最新" maps to an empty period, the same value as the first request.
            if (TextUtils.equals("最新", finalStr[1])) finalStr[1] = "";
            mPresenter.getChart(type, finalStr[0], finalStr[1]);
        });
        mPresenter.getChart(type, str[0], str[1]);
        return contentView;
    }

    /**
     * Hides the left axis and shows labels on the right. The right axis is switched off at first
     * and turned back on below with its settings.
     */
    private void initBarChart(BarChart mChart) {
        mChart.setNoDataText("暂无相关数据");
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        Legend mLegend = mChart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        mLegend.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        mLegend.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        mLegend.setTextSize(11f);
        mLegend.setForm(Legend.LegendForm.NONE);
        // 隐藏横轴网格线
        mChart.getXAxis().setDrawGridLines(false);
        // 不显示描述
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        // 隐藏左边的竖轴
        mChart.getAxisLeft().setEnabled(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawTopYLabelEntry(true);
        rightAxis.setEnabled(true);
        rightAxis.setSpaceTop(10f);
        rightAxis.setTextSize(12f);
        rightAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        XAxis topAxis = mChart.getXAxis();
        topAxis.setGranularity(1f);
        // Starting the x axis at -0.4 leaves room on the left of the bar centred on x = 0.
        // Granularity 1 keeps one label per bar index.
        topAxis.setAxisMinimum(-0.4f);
        topAxis.setTextSize(12f);
        topAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
    }

    private void initData() {
        // The presenter's stock info reply reaches updatePlateName, updateChg and the other update
        // methods.
        mPresenter.getStockInfo();
    }

    @Override
    public void setPresenter(SecuritiesDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateTitle(String name, String code) {
        titleView.setText(name);
        typeView.setText(code);
    }

    @Override
    public void updateChg(GetStockInfoResponseBean bean) {
        // Stores the bean before anything else, because getMainView below and later tab clicks
        // read it.
        mGetStockInfoResponseBean = bean;
        float close = 0;
        // A "--" last close leaves the reference at 0.
        if (!TextUtils.equals(bean.getLastClose(), "--")) {
            close = Float.valueOf(bean.getLastClose());
        }
        // Red is the default when close is "--". Otherwise green covers a close at or below the
        // last close. For example, 10.00 against 10.00 shows green.
        int color = ContextCompat.getColor(mActivity, R.color.new_stock_red);
        if (!TextUtils.equals(bean.getClose(), "--")) {
            color = ContextCompat.getColor(mActivity, !(Float.valueOf(bean.getClose()) > close) ? R.color.new_stock_green : R.color.new_stock_red);
        }
        StringBuilder sb = new StringBuilder();
        // Hong Kong stocks get an "HK$" prefix and US stocks get "$". Any other plate gets no
        // prefix.
        switch (plateName) {
            case "港股":
                sb.append("HK$");
                break;
            case "美股":
                sb.append("$");
                break;
            default:
                break;
        }
        sb.append(bean.getClose());
        chgTv.setText(sb);
        chgTv.setTextColor(color);
        // A "+" is added unless the value already contains "-". For example, "1.2" shows as "+1.2"
        // and "-0.5" stays "-0.5". The percent line below works the same way, with "%" added.
        changeTv.setText((bean.getChange().contains("-") ? "" : "+") + bean.getChange());
        changeTv.setTextColor(color);
        closeTv.setText((!bean.getChg().contains("-") ? "+" : "") + bean.getChg() + "%");
        closeTv.setTextColor(color);
        todayTv.setText(bean.getOpen());
        yesterdayTv.setText(bean.getLastClose());
        marketTv.setText(bean.getMarketValue());
        stockTv.setText(bean.getTotalshares());
        titleView.setText(bean.getIpoShort());
        // The first tab is selected by default, so its page is built and attached as soon as the
        // data exists.
        mViews[0] = getMainView(0);
        mChartLl.addView(mViews[0]);
    }

    @Override
    public void updateMainIndex(int type, List<BarEntry> data, List<SecuritiesChartBean> infoList) {
        // Stored first so the formatters attached below can look up units and titles for this tab.
        chartData.set(type, infoList);
        mMainChart[type].setNoDataText("暂无数据");

        BarDataSet set1 = new BarDataSet(data, "");
        set1.setColor(ContextCompat.getColor(mActivity, R.color.text_color));
        set1.setValueTextSize(12f);
        set1.setFormLineWidth(0.5f);
        if (data.size() != 0) {
            BarData barData = new BarData(set1);
            // Up to 8 bars, the width grows with the count: 4 bars give 0.25 and 8 bars give 0.5.
            // Beyond 8 it stays at 0.5.
            if (data.size() <= 8) {
                barData.setBarWidth(data.size() * 0.0625f);
            } else {
                barData.setBarWidth(0.5f);
            }
            barData.setDrawValues(true);
            barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                // Only one data set is built here, so dataSetIndex is 0 and the unit comes from
                // the first info entry. With no info list, the bare value is shown.
                if(chartData.get(type) ==null || chartData.get(type).size() == 0 || chartData.get(type).size() <= dataSetIndex) {
                    return value + "";
                }
                return value + chartData.get(type).get(dataSetIndex).getUnit();
            });
            mMainChart[type].setData(barData);
            mMainChart[type].setEnabled(false);
            mMainChart[type].setScaleEnabled(false);
            mMainChart[type].setDoubleTapToZoomEnabled(false);
            // The viewport is reset before the new x scale is applied, so scaling does not build
            // on an earlier zoom. The factor is count × 4 / 30, so 15 bars give 2.0 and 6 bars
            // give 0.8.
            mMainChart[type].fitScreen();
            Matrix matrix = new Matrix();
            matrix.postScale((float) (data.size() * 4) / 30, 1f);
            mMainChart[type].getViewPortHandler().refresh(matrix, mMainChart[type], true);
            ((BarData) mMainChart[type].getData()).notifyDataChanged();
            mMainChart[type].notifyDataSetChanged();

            // Axis values get at most two decimals, with ties rounded down. For example, 3.125
            // prints as 3.12. The first info entry's unit is appended.
            DecimalFormat df = new DecimalFormat("##.##");
            df.setRoundingMode(RoundingMode.HALF_DOWN);
            YAxis rightAxis = mMainChart[type].getAxisRight();
            rightAxis.setValueFormatter((value, axis) -> {
                if(chartData.get(type) ==null || chartData.get(type).size() == 0 || chartData.get(type).size() <= 0) {
                    return df.format(value) + "";
                }
                return df.format(value) + chartData.get(type).get(0).getUnit();
            });
            rightAxis.setDrawAxisLine(false);
            rightAxis.setGridColor(Color.parseColor("#E3E3E3"));

            // The renderer uses the right axis transformer, because the left axis is disabled. The
            // extra bottom offset leaves space below the x axis.
            mMainChart[type].setXAxisRenderer(new CustomXAxisRenderer(mMainChart[type].getViewPortHandler(), mMainChart[type].getXAxis(), mMainChart[type].getTransformer(YAxis.AxisDependency.RIGHT)));
            mMainChart[type].setExtraBottomOffset(24f);
            XAxis xAxis = mMainChart[type].getXAxis();
            xAxis.setValueFormatter((value, axis) -> {
                // Each label is the title at the bar index, with a line break after five
                // characters. For example, a 7-character title becomes 5 characters, a break, and
                // 2 characters. Indexes past the list give no label.
                int i = (int) value;
                if (i < chartData.get(type).size()) {
                    StringBuilder sb = new StringBuilder(chartData.get(type).get(i).getTitle());
                    if (sb.length() > 5) sb.insert(5, "\n");
                    return sb.toString();
                }
                return "";
            });
            xAxis.setLabelCount(data.size());
            mMainChart[type].invalidate();
        } else {
            // Clearing the data makes the chart show its "暂无数据" text.
            mMainChart[type].setData(null);
            mMainChart[type].invalidate();
        }
    }

    @Override
    public void updateNoticeView(int count, CompanyNoticeAdapter adapter) {
        // A zero count leaves the section exactly as it was.
        if (count == 0) return;
        contentServiceView.setVisibility(View.VISIBLE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        contentServiceViewChilds.setLayoutManager(mLayoutManager);
        // The "全部" link appears only when there are more than three notices.
        if (count > 3) {
            contentServiceViewAll.setVisibility(View.VISIBLE);
        } else {
            contentServiceViewAll.setVisibility(View.GONE);
        }
        contentServiceViewAll.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, CompanyNoticeActivity.class);
            // The notices screen gets the ticket taken from detailUrl, plus the stored
            // shangshididian, product name and plate. These fields must already be set by their
            // update methods when the link is clicked.
            intent.putExtra("notice_ticket", DetailUtils.getDetailUtils().getTicket(detailUrl));
            intent.putExtra("notice_shangshididian", shangshididian);
            intent.putExtra("notice_name", productName);
            intent.putExtra("notice_plate", plateName);
            startActivity(intent);
        });
        contentServiceViewAllText.setText("全部(" + count + ")");
        // Nested scrolling is turned off so the notice list scrolls with the outer page.
        contentServiceViewChilds.setNestedScrollingEnabled(false);
        contentServiceViewChilds.setAdapter(adapter);
    }

    @Override
    public void updatePlateName(String blockList) {
        // Read by the switches in updateChg and onMenuClick, and passed on to the indicators and
        // notices screens.
        plateName = blockList;
    }

    @Override
    public void updateLine(TrendBean trendBean) {
        updateLineChatView(mLineChart, trendBean, "");
    }

    @Override
    public void updateCode(String code) {
        ipoCode = code;
        codeView.setText(code);
    }

    @Override
    public void updateDisplayFlag(String displayFlag) {
        // Only a flag of "1" shows the stock as already added.
        addView.setText(TextUtils.equals(displayFlag, "1")? "已添加自选股":"添加自选股");
    }

    @Override
    public void updateDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    @Override
    public void updateShangshididian(String shangshididian) {
        this.shangshididian = shangshididian;
    }

    @Override
    public void updateProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Sets up the trend chart on the left axis with the right axis hidden, scaling disabled and a
     * marker view for touched points.
     */
    private void initLineChart(LineChart mChart) {

        mChart.setNoDataText("暂无相关数据");
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        Legend mLegend = mChart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        mLegend.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        mLegend.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        mLegend.setTextSize(11f);
        mLegend.setForm(Legend.LegendForm.NONE);
        mChart.setScaleEnabled(false);
        // 隐藏横轴网格线
        mChart.getXAxis().setDrawGridLines(false);
        // 不显示描述
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        CustomMarkerView mv = new CustomMarkerView(mActivity);
        mv.setChartView(mChart);
        mChart.setMarker(mv);
        YAxis rightAxis = mChart.getAxisLeft();
        rightAxis.setDrawTopYLabelEntry(true);
        rightAxis.setSpaceTop(10f);
        rightAxis.setTextSize(12f);
        rightAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        XAxis topAxis = mChart.getXAxis();
        topAxis.setGranularity(1f);
        topAxis.setAxisMinimum(-0.4f);
        topAxis.setTextSize(12f);
        topAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
    }

    /**
     * A null trend bean leaves the chart unchanged. Otherwise the points are drawn as one line
     * without circles or values, and the axes are fitted to the bean's range.
     */
    public void updateLineChatView(LineChart chart, TrendBean trendBean, String dataName) {
        if (trendBean != null) {
            float minV = trendBean.getMinY();
            float maxV = trendBean.getMaxY();
            List<Entry> yVals = trendBean.getyVals();
            List<String> xVals = trendBean.getPostData();
            LineDataSet lineDataSet = new LineDataSet(yVals, dataName);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setLineWidth(DensityUtils.dip2px(mActivity, 1f));
            lineDataSet.setColor(Color.parseColor("#FF3581F5"));
            LineData data = new LineData(lineDataSet);
            data.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            data.setValueTextSize(12f);
            data.setDrawValues(false);
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return value + "";
                }
            });
            chart.setData(data);
            // With fewer than 5 points the viewport is reset to show them all.
            if (yVals.size() < 5) {
                chart.fitScreen();
            }
            // The y axis gets a span of at least 6. For example, min 2 and max 5 give an axis from
            // 1.6 to 8, while min 2 and max 10 give 1.6 to 10.
            chart.getAxisLeft().setAxisMinimum(minV - 0.4f);
            if (maxV - minV > 6) {
                chart.getAxisLeft().setAxisMaximum(maxV);
            } else {
                chart.getAxisLeft().setAxisMaximum(minV + 6);
            }
            // Ends the x axis half a step after the last label. For example, 10 labels end it at
            // 9.5.
            chart.getXAxis().setAxisMaximum(xVals.size() - .5f);
            chart.getXAxis().setValueFormatter((value, axis) -> {
                int index = (int) value;
                // Positions with a label show it, and any other position shows the raw axis value.
                if (xVals.size() > index) {
                    return xVals.get(index);
                } else {
                    return String.valueOf(value);
                }
            });
            // Three labels are requested across the x axis.
            chart.getXAxis().setLabelCount(3);
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    }
}
