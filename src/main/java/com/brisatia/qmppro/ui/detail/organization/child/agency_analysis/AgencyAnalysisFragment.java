/*
 * Shows an agency analysis page whose sections are built in code inside the bound content layout:
 * an optional row list, an investment-preference block with three switchable tabs, an
 * investment-style pie chart and an optional LP-type pie chart. The creation arguments decide
 * which sections exist, and onlyInvestment drops the list and the LP chart. The first lazy init
 * builds the sections, shows a loading overlay and then asks the presenter for data. The
 * contract's callbacks fill those sections and end the loading state. Those callbacks reach only
 * views created in initView, so they depend on it having run first.
 */
package com.brisatia.qmppro.ui.detail.organization.child.agency_analysis;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.InvestStylePicResponseBean;
import com.brisatia.qmppro.common.bean.response.LPTypePicResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.components.view.PieChartEntity;
import com.brisatia.qmppro.ui.project.tabData.ProjectDataRender;
import com.brisatia.qmppro.ui.project.tabData.ProjectDataTabBean;

import java.util.ArrayList;
import java.util.List;

public class AgencyAnalysisFragment extends BaseFragment implements AgencyAnalysisContract.View {

    @BindView(R.id.content)
    LinearLayout contentLl;

    /**
     * Set in contentInvestFavor, and shown or hidden as a whole by updateInvestFavor.
     */
    LinearLayout contentInvestFavorView;//投资偏好
    /**
     * Holds only the view of the currently selected preference tab.
     */
    LinearLayout contentInvestFavorLl;

    TextView contentInvestFavorTitleView;
    TextView contentInvestFavorLingyuTv;//投资偏好 - 领域
    TextView contentInvestFavorLunciTv;//投资偏好 - 轮次
    TextView contentInvestFavorTrendTv;//投资偏好 - 趋势

    TextView    contentInvestChartTitleView;
    PieChart    contentInvestChart;
    LinearLayout contentInvestChartView;

    TextView    contentLpChartTitleView;
    /**
     * Stays null when onlyInvestment is true, which showLpChart checks before drawing.
     */
    PieChart    contentLpChart;
    LinearLayout contentLpChartView;

    @BindView(R.id.agency_frame)
    FrameLayout mFrameLayout;
    private LoadingView mLoadingView;
    /**
     * Created only in contentTop, so it is null when onlyInvestment is true; setData and update
     * use it without a check.
     */
    CommonRecyclerViewAdapter adapter;
    List<ProjectDataTabBean> dataTabBeanList;

    /**
     * Assigned only through setPresenter, so every call that forwards to the presenter needs that
     * to have happened first.
     */
    private AgencyAnalysisContract.Presenter mPresenter;

    private String ticket;
    /**
     * These defaults hold until onCreate copies the creation arguments.
     */
    private boolean onlyInvestment = false;
    private boolean isFA = false;
    private String agencyName;


    /**
     * Packs the three options into the arguments bundle, where onCreate reads them back, and then
     * constructs the presenter with the fragment; the constructed object is not kept here, so
     * mPresenter is only filled when setPresenter is called.
     */
    public static AgencyAnalysisFragment newInstance(String ticket, boolean onlyInvestment, boolean isFA) {
        Bundle args = new Bundle();
        args.putString("ticket", ticket);
        args.putBoolean("onlyInvestment", onlyInvestment);
        args.putBoolean("isFA", isFA);
        AgencyAnalysisFragment fragment = new AgencyAnalysisFragment();
        fragment.setArguments(args);
        new AgencyAnalysisPresenterImpl(fragment);
        return fragment;
    }

    /**
     * Keeps the name locally and forwards it to the presenter, so mPresenter must already be set.
     */
    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
        mPresenter.setAgencyName(agencyName);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys fall back to an empty ticket and both flags off.
            ticket = getArguments().getString("ticket", "");
            onlyInvestment = getArguments().getBoolean("onlyInvestment", false);
            isFA = getArguments().getBoolean("isFA", false);
        }
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_agency_analysis, container, false);
        // Fills contentLl and mFrameLayout; the returned Unbinder goes into the inherited
        // mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Sections are built before data is requested so the adapter, charts and loading view
        // exist when results arrive.
        initView();
        initData();
    }

    private void initView() {
        // Section order in contentLl is list, preference block, style chart and LP chart, with the
        // first and last left out when onlyInvestment is true.
        if (!onlyInvestment) {
            contentLl.addView(contentTop());
        }
        contentLl.addView(contentInvestFavor());
        contentLl.addView(contentInvestChart());
        if (!onlyInvestment) {
            contentLl.addView(contentLpChart());
        }
        // The overlay sits on mFrameLayout until stopLoading dismisses it.
        mLoadingView = new LoadingView(mActivity, mFrameLayout);
        mLoadingView.show();
    }

    private void initData() {
        mPresenter.getData(onlyInvestment, isFA, ticket);
    }

    private RecyclerView contentTop() {
        RecyclerView mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // With nested scrolling off and a wrap-content height, the list does not couple its
        // scrolling to an enclosing scrolling parent, and its height follows its rows.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonRecyclerViewAdapter();
        mRecyclerView.setAdapter(adapter);
        return mRecyclerView;
    }

    private android.view.View contentLpChart() {
        // Inflating with a null parent gives each chart its own view tree, so the lookups below
        // find this copy's title and chart; the root's layout_ attributes are not applied, and
        // contentLl supplies default params on addView.
        contentLpChartView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_pie_view, null);
        contentLpChartTitleView = contentLpChartView.findViewById(R.id.detail_title_text);
        contentLpChartTitleView.setText("投资LP类型");
        contentLpChart = contentLpChartView.findViewById(R.id.detail_pie_chart);
        return contentLpChartView;
    }

    private android.view.View contentInvestChart() {
        // Same layout as the LP chart, inflated separately so the two charts never share views.
        contentInvestChartView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_pie_view, null);
        contentInvestChartTitleView = contentInvestChartView.findViewById(R.id.detail_title_text);
        contentInvestChartTitleView.setText("投资风格");
        contentInvestChart = contentInvestChartView.findViewById(R.id.detail_pie_chart);
        return contentInvestChartView;
    }

    private android.view.View contentInvestFavor() {
        contentInvestFavorView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_invest_favor, null);
        contentInvestFavorTitleView = contentInvestFavorView.findViewById(R.id.detail_title_text);
        contentInvestFavorTitleView.setText("投资偏好");
        // The hint icon opens a centred explanatory dialog that closes on an outside touch.
        android.view.View hintIv = contentInvestFavorView.findViewById(R.id.detail_invest_hint);
        hintIv.setOnClickListener(v -> {
            new MaterialDialog.Builder(mActivity)
                    .titleGravity(GravityEnum.CENTER)
                    .title("数据说明")
                    .contentGravity(GravityEnum.CENTER)
                    .content("投资额为所参与投资事件的合计金额")
                    .canceledOnTouchOutside(true)
                    .show();
        });
        contentInvestFavorLingyuTv = contentInvestFavorView.findViewById(R.id.invest_favor_lingyu);
        contentInvestFavorLunciTv = contentInvestFavorView.findViewById(R.id.invest_favor_lunci);
        contentInvestFavorTrendTv = contentInvestFavorView.findViewById(R.id.invest_favor_trend);
        contentInvestFavorLl = contentInvestFavorView.findViewById(R.id.invest_favor_ll);
        return contentInvestFavorView;
    }

    @Override
    public void setData(List<ProjectDataTabBean> datas) {
        // Clearing first means each call replaces the shown rows instead of appending another
        // section; the list goes in as one helper with view type 1 and ProjectDataRender as its
        // renderer.
        dataTabBeanList = datas;
        adapter.clear();
        adapter.addListData(new CommonHolderHelper(1, R.layout.project_data_tab_adapter, dataTabBeanList, new ProjectDataRender()));
    }

    @Override
    public void update(int position, ProjectDataTabBean projectDataTabBean) {
        // Replaces the item at position in the adapter's data and refreshes only that row, so
        // position must index that data.
        adapter.getAllData().set(position, projectDataTabBean);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void updateInvestFavor(List<android.view.View> views) {
        // Views 0, 1 and 2 belong to the field, round and trend tabs in that order.
        if (views.size() == 3) {
            contentInvestFavorLingyuTv.setText("领域分布");
            contentInvestFavorLunciTv.setText("轮次分布");
            contentInvestFavorTrendTv.setText("投资趋势");
            // Each call installs fresh listeners that capture this list, so the tabs then switch
            // only among these views.
            contentInvestFavorLingyuTv.setOnClickListener(v -> {
                updateInvestFavorTitle(0, views);
            });
            contentInvestFavorLunciTv.setOnClickListener(v -> {
                updateInvestFavorTitle(1, views);
            });
            contentInvestFavorTrendTv.setOnClickListener(v -> {
                updateInvestFavorTitle(2, views);
            });
            // Selects the first tab so the block is never empty when it becomes visible.
            updateInvestFavorTitle(0, views);
            contentInvestFavorView.setVisibility(android.view.View.VISIBLE);
        } else {
            contentInvestFavorView.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void showInvestChart(List<InvestStylePicResponseBean.ListBean> pieVo) {
        List<PieEntry> pieEntryList = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // total is a float, so the divisions below give fractional percentages instead of integer
        // division.
        float total = 0;
        for (InvestStylePicResponseBean.ListBean bean : pieVo) {
            total += bean.getCount();
        }
        int others = 0;
        // The first eight entries get their own slice, and later ones are summed into one
        // remainder slice. Each slice value is a percentage of total, and its label is the name,
        // the count and a two-decimal percentage separated by spaces. Example: counts 30 and 10
        // give a total of 40 and slices of 75.0 and 25.0, and the first label is the name followed
        // by " 30次 75.00%".
        for (int i = 0; i < pieVo.size(); i++) {
            if (i < 8) {
                pieEntryList.add(new PieEntry(pieVo.get(i).getCount() / total * 100f, pieVo.get(i).getName() + " " + pieVo.get(i).getCount() + "次 " + String.format("%.2f", pieVo.get(i).getCount() / total * 100f) + "%"));
                names.add(pieVo.get(i).getName());
            } else {
                others += pieVo.get(i).getCount();
            }
        }

        // The remainder slice appears only when the entries past the eighth add up to a non-zero
        // count; with ten entries, the items at indexes 8 and 9 form it.
        if (others != 0) {
            pieEntryList.add(new PieEntry(others / total * 100f, "其他 " + others + "次 " + String.format("%.2f", others / total * 100f) + "%"));
            names.add("其他");
        }
        int[] colors = getResources().getIntArray(R.array.investment_color);
        PieChartEntity pieChartEntity = new PieChartEntity(
                contentInvestChart,
                pieEntryList,
                names.toArray(new String[]{}),
                colors,
                12,
                Color.parseColor("#000000"),
                PieDataSet.ValuePosition.INSIDE_SLICE,
                PieDataSet.ValuePosition.OUTSIDE_SLICE,
                (value, entry, dataSetIndex, viewPortHandler) -> {
                    // Values drawn on the chart show only the label text before its first space,
                    // which is the leading name segment built above.
                    PieEntry pieEntry = (PieEntry) entry;
                    return pieEntry.getLabel().substring(0, pieEntry.getLabel().indexOf(" "));
                });

        pieChartEntity.setHoleEnabled(0, 60f, 0, 60f);
        pieChartEntity.setLegendEnabled(true);
        // Slice labels are hidden, leaving the names to the legend and the total to the centre
        // text, where total is truncated to an int.
        contentInvestChart.setDrawSliceText(false);
        contentInvestChart.setDrawCenterText(true);
        contentInvestChart.setCenterTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        contentInvestChart.setCenterText("投资总数" + (int) total + "次");
        // notifyDataSetChanged makes the chart recompute from the new data, and postInvalidate
        // queues a redraw.
        contentInvestChart.notifyDataSetChanged();
        contentInvestChart.postInvalidate();

    }

    @Override
    public void showLpChart(List<LPTypePicResponseBean.ListBean> pieVo) {
        // The LP chart exists only when onlyInvestment is false, so the call is ignored otherwise.
        if (contentLpChart == null) {
            return;
        }

        List<PieEntry> pieEntryList = new ArrayList<>();
        List<String> names = new ArrayList<>();

        float total = 0;
        for (LPTypePicResponseBean.ListBean bean : pieVo) {
            total += bean.getCount();
        }
        int others = 0;
        // Same grouping as showInvestChart: up to eight named slices plus one remainder slice for
        // the rest.
        for (int i = 0; i < pieVo.size(); i++) {
            if (i < 8) {
                pieEntryList.add(new PieEntry(pieVo.get(i).getCount() / total * 100f, pieVo.get(i).getName() + " " + pieVo.get(i).getCount() + "次 " + String.format("%.2f", pieVo.get(i).getCount() / total * 100f) + "%"));
                names.add(pieVo.get(i).getName());
            } else {
                others += pieVo.get(i).getCount();
            }
        }

        if (others != 0) {
            pieEntryList.add(new PieEntry(others / total * 100f, "其他 " + others + "次 " + String.format("%.2f", others / total * 100f) + "%"));
            names.add("其他");
        }
        // Uses a different palette from the style chart.
        int[] colors = getResources().getIntArray(R.array.round_color);

        PieChartEntity pieChartEntity = new PieChartEntity(
                contentLpChart,
                pieEntryList,
                names.toArray(new String[]{}),
                colors,
                12,
                Color.parseColor("#000000"),
                PieDataSet.ValuePosition.INSIDE_SLICE,
                PieDataSet.ValuePosition.OUTSIDE_SLICE,
                (value, entry, dataSetIndex, viewPortHandler) -> {
                    PieEntry pieEntry = (PieEntry) entry;
                    return pieEntry.getLabel().substring(0, pieEntry.getLabel().indexOf(" "));
                });

        pieChartEntity.setHoleEnabled(0, 60f, 0, 60f);
        pieChartEntity.setLegendEnabled(true);
        contentLpChart.setDrawSliceText(false);
        contentLpChart.setDrawCenterText(true);
        contentLpChart.setCenterTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        contentLpChart.setCenterText("投资总数" + (int) total + "次");
        contentLpChart.notifyDataSetChanged();
        contentLpChart.postInvalidate();

    }

    @Override
    public void stopLoading() {
        // mLoadingView is created in initView, so this needs onLazyInitView to have run.
        mLoadingView.dismiss();
    }

    /**
     * Colours the chosen tab with text_color and the other two with text_level_1, then shows
     * views.get(type) alone in the container. Removing all children first detaches the previous
     * tab view, so reselecting a tab re-adds a view that no longer has a parent, which addView
     * requires. type is always 0, 1 or 2, coming from the tab listeners and the initial selection.
     */
    private void updateInvestFavorTitle(int type, List<android.view.View> views) {
        switch (type) {
            case 0:
                contentInvestFavorLingyuTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                contentInvestFavorLunciTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorTrendTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                break;
            case 1:
                contentInvestFavorLingyuTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorLunciTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                contentInvestFavorTrendTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                break;
            case 2:
                contentInvestFavorLingyuTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorLunciTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorTrendTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                break;
        }
        contentInvestFavorLl.removeAllViews();

        contentInvestFavorLl.addView(views.get(type));
    }

    @Override
    public void setPresenter(AgencyAnalysisContract.Presenter presenter) {
        // This is the only assignment of mPresenter.
        mPresenter = presenter;
    }
}
