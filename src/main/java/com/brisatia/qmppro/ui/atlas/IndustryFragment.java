/*
 * Drives the industry screen: once the view is created it asks the presenter for the tag ranking
 * and shows a loading view until updateData or getDataFailed arrives. updateData fills a
 * horizontal strip of tag cards and selects one. A selection by swiping, by tapping a card that is
 * not centered or by picking from the full-list popup updates curPosition and the highlight. It
 * then requests that tag's trend, which updateChart draws as bars and a line, and its race list,
 * shown through updateAdapter. mRank, curPosition, mPageAdapter and mPopupWindow are the state
 * these paths share.
 */
package com.brisatia.qmppro.ui.atlas;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.brisatia.qmppro.common.bean.response.GetTagRecentTrendPicResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.CustomXAxisRenderer;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;
import com.wukangjie.banner.layoutmanager.CenterScrollListener;
import com.wukangjie.banner.layoutmanager.OverFlyingLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class IndustryFragment extends BaseFragment implements IndustryContract.View {

    @BindView(R.id.industry_chart)
    CombinedChart mCombinedChart;

    @BindView(R.id.view_pager)
    RecyclerView mViewPager;

    @BindView(R.id.industry_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.industry_invest_num)
    TextView numView;
    @BindView(R.id.industry_invest_money)
    TextView moneyView;

    /**
     * Set through setPresenter; initData calls it from onViewCreated, so it must be set before the
     * view is created.
     */
    private IndustryContract.Presenter mPresenter;

    /**
     * Lays out mViewPager as a horizontal strip of cards and reports which card is centered.
     */
    private OverFlyingLayoutManager mOverFlyingLayoutManager;

    /**
     * Ranked tags, where index i matches card i and popup row i; updateData replaces the reference
     * instead of filling this list.
     */
    private List<GetTupuTagRankByField1ResponseBean> mRank = new ArrayList<>();

    /**
     * Index into mRank of the selected tag; tapping the card at this index opens its detail
     * instead of selecting it again.
     */
    private int curPosition;

    /**
     * Assigned only in updateData, so page changes rely on data having arrived.
     */
    private IndustryPageAdapter mPageAdapter;

    private LoadingView mLoadingView;

    public static IndustryFragment newInstance() {
        Bundle args = new Bundle();
        IndustryFragment fragment = new IndustryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_industry, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be set up before initData, because initView creates the loading view that
        // initData shows right after the request.
        initView();

        initData();
    }

    private void initData() {
        // The loading view shown here is dismissed by updateData or getDataFailed.
        mPresenter.getData();
        mLoadingView.show();
    }

    private void initView() {
        mLoadingView = new LoadingView(mActivity);

        mOverFlyingLayoutManager = new OverFlyingLayoutManager(0.6f, 30, RecyclerView.HORIZONTAL);
        mOverFlyingLayoutManager.setAngle(0);
        mViewPager.setLayoutManager(mOverFlyingLayoutManager);

        mViewPager.addOnScrollListener(new CenterScrollListener());
        //设置最后一个item后再滑动是否可以循环到第一个item，false不循环，true循环
        mOverFlyingLayoutManager.setInfinite(false);

        //监听页面变化，那个页面变成了中间的页面
        mOverFlyingLayoutManager.setOnPageChangeListener(new OverFlyingLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs when a new card becomes centered by scrolling, and keeps curPosition, the
                // highlight, the chart and the race list on that tag.
                curPosition = position;

                mPageAdapter.setSelectedPosition(curPosition);
                mPageAdapter.notifyDataSetChanged();

                // The position indexes mRank directly, so the strip's adapter must hold the same
                // list.
                mPresenter.getTagRecentTrendPic(mRank.get(position).getTag());
                mPresenter.getHotRacetrack(mRank.get(position).getTag());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

        mOverFlyingLayoutManager.setSmoothScrollbarEnabled(true);
    }

    @OnClick({R.id.industry_all_text, R.id.industry_all_image})
    void onAllClick() {
        // Built on first use and then reused; updateData drops it so that the next open rebuilds
        // it.
        if (mPopupWindow == null) {
            initPopupWindow();
        }
        mPopupWindow.showAsDropDown(mViewPager);
        // Dims the window while the popup is up; the dismiss listener set in initPopupWindow
        // restores full opacity.
        backgroundAlpha(0.5f);
    }

    private PopupWindow mPopupWindow;

    private void initPopupWindow() {
        LinearLayout layout = new LinearLayout(mActivity);
        // With a non-null root, inflate attaches the views to layout and returns layout itself, so
        // contentView is the popup's whole content.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.industry_all_view, layout);

        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that touches outside the popup can dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.IndustryAllPop);

        RecyclerView recyclerView = contentView.findViewById(R.id.industry_all_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        IndustryAllAdapter adapter = new IndustryAllAdapter();
        // Shown when mRank holds no tags.
        adapter.setEmptyView(R.layout.layout_no_value, recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mPopupWindow.dismiss();

            // The row's position is used as an mRank index, matching the card at that position;
            // the strip then scrolls to it and the same two requests as a swipe are made.
            curPosition = position;
            mPageAdapter.setSelectedPosition(curPosition);
            mPageAdapter.notifyDataSetChanged();

            mOverFlyingLayoutManager.scrollToPosition(position);

            mPresenter.getTagRecentTrendPic(mRank.get(position).getTag());
            mPresenter.getHotRacetrack(mRank.get(position).getTag());
        });
        adapter.setNewData(mRank);
        adapter.loadMoreEnd();
        recyclerView.setAdapter(adapter);

        // Tapping the view with this id dismisses the popup, which also restores the window alpha.
        contentView.findViewById(R.id.industry_all_view).setOnClickListener(v -> mPopupWindow.dismiss());

        mPopupWindow.setOnDismissListener(() -> backgroundAlpha(1));
    }

    @Override
    public void setPresenter(IndustryContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateData(List<GetTupuTagRankByField1ResponseBean> rank) {
        // Replaces the list reference; a popup built earlier is dropped so it is rebuilt from this
        // list.
        mRank = rank;
        // Dismissed before the early return below, so an empty rank still clears the loading view.
        mLoadingView.dismiss();
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            // Set to null so that onAllClick rebuilds the popup around the new list.
            mPopupWindow = null;
        }

        mPageAdapter = new IndustryPageAdapter(mRank);
        mPageAdapter.setOnItemClickListener((adapter, view, position) -> {
            GetTupuTagRankByField1ResponseBean item = (GetTupuTagRankByField1ResponseBean) adapter.getItem(position);
            // Tapping the centered card passes a fixed code to AppDotUtil.insertData and opens the
            // detail screen for its tag; tapping any other card selects it as a swipe would.
            if (curPosition == position) {
                AppDotUtil.getInstance().insertData("300035");
                AtlasDetailActivity.toMe(mActivity, item.getTag());
            } else {
                curPosition = position;
                mPageAdapter.setSelectedPosition(curPosition);
                mPageAdapter.notifyDataSetChanged();

                mOverFlyingLayoutManager.scrollToPosition(position);

                mPresenter.getTagRecentTrendPic(mRank.get(position).getTag());
                mPresenter.getHotRacetrack(mRank.get(position).getTag());
            }
        });
        mViewPager.setAdapter(mPageAdapter);

        // Starts on the second tag when there is one, else on the first; an empty rank selects
        // nothing.
        if (mRank.isEmpty()) {
            return;
        }
        curPosition = mRank.size() > 1 ? 1 : 0;
        mPresenter.getTagRecentTrendPic(mRank.get(curPosition).getTag());
        mPresenter.getHotRacetrack(mRank.get(curPosition).getTag());

        // The highlight and scroll follow the requests: with three tags curPosition is 1, so the
        // middle tag is fetched, highlighted and scrolled to.
        mPageAdapter.setSelectedPosition(curPosition);
        mPageAdapter.notifyDataSetChanged();
        mOverFlyingLayoutManager.scrollToPosition(curPosition);
    }

    @Override
    public void getDataFailed() {
        // Only clears the loading view; the cards, chart and list shown earlier stay as they were.
        mLoadingView.dismiss();
    }

    @Override
    public void updateChart(List<GetTagRecentTrendPicResponseBean.ListBean> list) {
        // An empty list clears the chart instead of setting it up.
        if (list.size() > 0) {
            mCombinedChart.setDrawBorders(false);
            mCombinedChart.getDescription().setEnabled(false);
            mCombinedChart.setPinchZoom(false);
            mCombinedChart.animateY(1500);
            mCombinedChart.setDrawGridBackground(false);

            mCombinedChart.setScaleXEnabled(false);
            mCombinedChart.setScaleYEnabled(false);

            mCombinedChart.setMinimumHeight(800);

            mCombinedChart.setExtraBottomOffset(18);

            mCombinedChart.setXAxisRenderer(new CustomXAxisRenderer(mCombinedChart.getViewPortHandler(), mCombinedChart.getXAxis(), mCombinedChart.getTransformer(YAxis.AxisDependency.LEFT)));

            // Zooms the x axis so only part of the series is visible at once: with 12 points and a
            // minimum scale of 3, about 4 slots fit in the view, and 10 or fewer points use 1.5.
            if (list.size() > 10) {
                mCombinedChart.setScaleMinima(3f, 1f);
            } else {
                mCombinedChart.setScaleMinima(1.5f, 1f);
            }

            Legend legend = mCombinedChart.getLegend();
            legend.setForm(Legend.LegendForm.DEFAULT);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

            XAxis xAxis = mCombinedChart.getXAxis();
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));

            //可视化宽度是0.5，这是为了指定位置（每个标签显示的位置）
            xAxis.setAxisMinimum(-0.5f);
            // Bounds of -0.5 and size - 0.5 center each point in its own unit slot, so 7 points
            // span -0.5 to 6.5.
            xAxis.setAxisMaximum(list.size() - 0.5f);
            xAxis.setTextSize(9);
            xAxis.setGranularity(1f);
            xAxis.setLabelRotationAngle(30f);
            // One label per point; granularity 1 keeps the labels on whole indices.
            xAxis.setLabelCount(list.size());
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            xAxis.setValueFormatter((value, axis) -> {
                // Only positions inside the list get a label, formatted as a date from that
                // entry's name; the cast truncates, so 2.0 and 2.7 both map to entry 2, and any
                // other value gives a blank label.
                if (value >= 0 && list.size() > value) {
                    return DateUtils.formatDashToDashMmDd(list.get((int) value).getName());
                }
                return "";
            });


            YAxis leftAxis = mCombinedChart.getAxisLeft();
            // Both y axes start at zero; the bars use the left axis and the line uses the right,
            // so counts and amounts scale independently.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setGranularity(10f);
            leftAxis.setLabelCount(10);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawTopYLabelEntry(false);
            leftAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
            leftAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
            leftAxis.setValueFormatter((value, axis) -> {
                int v = (int) value;
                if (list.size() > 0) {
                    return String.valueOf(v);
                }
                return "";
            });

            YAxis rightAxis = mCombinedChart.getAxisRight();
            rightAxis.setAxisMinimum(0f);
            rightAxis.setGranularity(10f);
            rightAxis.setLabelCount(10);
            rightAxis.setDrawAxisLine(false);

            ArrayList<BarEntry> entries1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Counts and amounts arrive as strings and must parse as floats, or Float.valueOf
                // throws.
                entries1.add(new BarEntry(i, Float.valueOf(list.get(i).getCount())));
            }

            BarDataSet set1 = new BarDataSet(entries1, "事件数/件");
            set1.setColor(Color.parseColor("#FF82B6F7"));
            set1.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            set1.setValueTextSize(12);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            BarData barData = new BarData();
            barData.addDataSet(set1);

            // Fewer than 10 bars get narrower widths: 4 bars give 0.5 / 6 ≈ 0.083 and 9 bars give
            // 0.5, while 10 or more use 0.5.
            if (entries1.size() < 10 && entries1.size() > 0) {
                barData.setBarWidth(0.5f / (10 - entries1.size()));
            } else {
                barData.setBarWidth(0.5f);
            }

            ArrayList<Entry> valueLineEntries = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                valueLineEntries.add(new Entry(i, Float.valueOf(list.get(i).getMoney())));
            }

            LineDataSet lineDataSet = new LineDataSet(valueLineEntries, "融资金额(万人民币)");
            lineDataSet.setColor(Color.parseColor("#FFE8A720"));
            lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));
            // Only the bar values are labelled; the line draws no values.
            lineDataSet.setDrawValues(false);
            lineDataSet.setLineWidth(3f);
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            LineData lineData = new LineData();
            lineData.addDataSet(lineDataSet);

            CombinedData combinedData = new CombinedData();

            // CombinedData holds one bar set and one line set, drawn together on the shared x
            // axis.
            combinedData.setData(barData);
            combinedData.setData(lineData);

            mCombinedChart.setData(combinedData);
            mCombinedChart.invalidate();
        } else {
            mCombinedChart.setData(null);
            mCombinedChart.invalidate();
        }
    }

    @Override
    public void updateAdapter(IndustryRaceAdapter adapter) {
        // Replaces whatever adapter the race list showed before.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateChartHeader(String num, String money) {
        // Both values are shown as passed, after fixed prefixes.
        numView.setText("投资事件：" + num);
        moneyView.setText("交易金额≈￥" + money);
    }

    /**
     * Sets the activity window's alpha, 0.5 while the popup is open and 1 after, and adds the
     * dim-behind flag on each call.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
