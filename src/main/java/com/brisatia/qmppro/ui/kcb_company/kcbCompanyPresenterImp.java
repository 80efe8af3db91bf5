/*
 * Drives the company screen's two data flows. getCompanyState fetches the state distribution,
 * builds one bar-chart view per list (pass in red, stop in green) and hands the views and the
 * combined list to the view. Tapping a bar, or calling getCompanyList directly, starts a fresh
 * paged query for that bar's name. getMoreCompany then fetches pages of 20 into one shared
 * adapter, whose load-more listener keeps calling it. requestBean and page are the shared paging
 * state, and each response is checked against requestBean so that a superseded query cannot write
 * into the list.
 */
package com.brisatia.qmppro.ui.kcb_company;

import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CompanySimpleList520RequestBean;
import com.brisatia.qmppro.common.bean.request.KcbStateDistributionRequestBean;
import com.brisatia.qmppro.common.bean.response.CompanySimpleList520ResponseBean;
import com.brisatia.qmppro.common.bean.response.KcbStateDistributionResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.ArrayList;
import java.util.List;

public class kcbCompanyPresenterImp extends BasePresenterImpl implements KcbCompanyContract.Presenter {
    KcbCompanyContract.View mView;
    /**
     * Current list query, replaced on every getCompanyList call; responses compare the bean they
     * were sent with against it by identity to tell whether they are still current.
     */
    CompanySimpleList520RequestBean requestBean;
    /**
     * Created once by initAdapter and reused across queries.
     */
    KcbCompanyAdapter adapter;
    /**
     * Last page requested; 0 means none yet, so the first request sends page 1.
     */
    int page = 0;

    public kcbCompanyPresenterImp(KcbCompanyContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }


    @Override
    public void getCompanyState() {
        KcbStateDistributionRequestBean bean = new KcbStateDistributionRequestBean();
        RequestManager.getInstance().post("kcb/kcbStateDistribution", bean, new ResponseManager.ResponseListener<KcbStateDistributionResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(KcbStateDistributionResponseBean kcbStateDistributionResponseBean) {
                List<View> views = new ArrayList<>();
                // The pass list gets the first view and the stop list the second, so the view
                // receives them in that order.
                views.add(createStateView(kcbStateDistributionResponseBean.getPassList(), R.color.new_stock_red));
                views.add(createStateView(kcbStateDistributionResponseBean.getStopList(), R.color.new_stock_green));
                mView.updateStateView(views);
                // Filter entries follow the same order: all pass items, then all stop items.
                List<KcbStateDistributionResponseBean.PassListBean> filterList = new ArrayList<>();
                filterList.addAll(kcbStateDistributionResponseBean.getPassList());
                filterList.addAll(kcbStateDistributionResponseBean.getStopList());
                mView.updateFilter(filterList);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Inflates a fresh chart view for one list. Bar i takes its height from item i's count and its
     * x label from item i's name, so the tap listener and the label formatter can map an x value
     * back to the list by index.
     */
    private View createStateView(List<KcbStateDistributionResponseBean.PassListBean> passList, int color) {
        View view = LayoutInflater.from(mView.getContext()).inflate(R.layout.kcb_state_view, null);
        BarChart stateBarChart = view.findViewById(R.id.state_bar_chart);
        stateBarChart.setNoDataText("暂无数据");

        // With null or empty input the chart is cleared and shows its no-data text instead of
        // bars.
        if (passList == null || passList.size() == 0) {
            stateBarChart.clear();
            stateBarChart.notifyDataSetChanged();
        } else {
            List<BarEntry> data = new ArrayList<>();
            for (int i = 0; i < passList.size(); i++) {
                KcbStateDistributionResponseBean.PassListBean bean = passList.get(i);
                data.add(new BarEntry(i, Integer.valueOf(bean.getCount())));
            }

            BarDataSet set = new BarDataSet(data, "");
            set.setColor(ContextCompat.getColor(mView.getContext(), color));
            set.setValueTextSize(12);
            set.setFormLineWidth(0.5f);

            BarData barData = new BarData(set);
            barData.setBarWidth(0.2f);//限制最大宽度为0.2
            // Bar values are shown truncated to whole numbers, e.g. 7.0 prints as 7.
            barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                //取整显示
                return String.valueOf((int) value);
            });
            stateBarChart.setData(barData);

            stateBarChart.setEnabled(true);
            // Zooms the x axis by size*4/30 so bars keep a readable width: 15 bars give a 2x zoom
            // the user can scroll through, and 30 bars give 4x.
            Matrix svgMatrix = new Matrix();
            svgMatrix.postScale(data.size() * 4f / 30f, 1f);
            stateBarChart.getViewPortHandler().refresh(svgMatrix, stateBarChart, false);//刷新矩阵
            // Below 10 bars the factor would be under about 1.33 (6 bars give 0.8), so the zoom is
            // reset to fit all bars on screen instead.
            if (data.size() < 10) {
                stateBarChart.fitScreen();//设置比例
            }

            stateBarChart.getXAxis().setDrawAxisLine(false);
            stateBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            stateBarChart.getXAxis().setDrawGridLines(false);
            stateBarChart.getAxisLeft().setDrawAxisLine(false);
            stateBarChart.getAxisLeft().setDrawLabels(false);
            stateBarChart.getAxisLeft().setDrawGridLines(false);
            stateBarChart.getAxisLeft().setEnabled(false);
            stateBarChart.getAxisRight().setDrawAxisLine(false);
            stateBarChart.getAxisRight().setDrawLabels(false);
            stateBarChart.getAxisRight().setDrawGridLines(false);
            stateBarChart.getAxisRight().setEnabled(false);

            stateBarChart.setTouchEnabled(true);
            stateBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The entry's x is the list index set in the loop above, so this finds the
                    // tapped item and reloads the company list for its name.
                    String type = passList.get((int) e.getX()).getName();
                    getCompanyList(type);
                }

                @Override
                public void onNothingSelected() {

                }
            });

            Description description = new Description();
            description.setText("");
            stateBarChart.setDescription(description);
            stateBarChart.getLegend().setForm(Legend.LegendForm.NONE);

            // The label for axis value v is the name of item v, matching the bar positions.
            stateBarChart.getXAxis().setValueFormatter((value, axis) -> {
                return passList.get((int) value).getName();
            });

            // One label per bar so that each name appears under its own bar.
            stateBarChart.getXAxis().setLabelCount(data.size());
            stateBarChart.invalidate();
        }
        return view;
    }

    @Override
    public void getCompanyList(String type) {
        // A new bean object marks a new query; callbacks from older requests see a different bean
        // and stop.
        requestBean = new CompanySimpleList520RequestBean();
        page = 0;
        requestBean.setNum(20);
        requestBean.setType(type);
        // The adapter is only built on the first call. Later calls reuse it, and the page-1
        // response replaces its data.
        initAdapter();
        getMoreCompany();
    }

    private void getMoreCompany() {
        // Captured before sending so the callbacks can tell whether this request still belongs to
        // the current query and which page it carried.
        final CompanySimpleList520RequestBean sentBean = requestBean;
        // Pre-increment: after a reset to 0 this sends page 1, then 2, 3 and so on with each
        // load-more.
        final int sentPage = ++page;
        requestBean.setPage(sentPage);
        RequestManager.getInstance().post("kcb/companySimpleList520", requestBean, new ResponseManager.ResponseListener<CompanySimpleList520ResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CompanySimpleList520ResponseBean companySimpleList520ResponseBean) {
                // Drops the response if getCompanyList started a new query meanwhile, since page
                // and the adapter now belong to that query.
                if (sentBean != requestBean) return;
                if (companySimpleList520ResponseBean != null && companySimpleList520ResponseBean.getList() != null) {
                    // Page 1 replaces the adapter's data; later pages append.
                    if (sentPage == 1) {
                        adapter.setNewData(companySimpleList520ResponseBean.getList());
                    } else {
                        adapter.addData(companySimpleList520ResponseBean.getList());
                    }
                    // A short page means there is no more data. With num 20, a page of 13 items
                    // ends load-more, while a full 20 leaves it enabled.
                    if (companySimpleList520ResponseBean.getList().size() < requestBean.getNum()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    adapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                } else {
                    // No list in the response: the page number is rolled back so the next
                    // load-more asks for the same page again.
                    page--;
                    adapter.loadMoreComplete();
                    adapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                }
            }

            @Override
            public void onFailed(String msg) {
                if (sentBean != requestBean) return;
                // Same rollback on failure, so a retry requests the page that failed.
                page--;
                adapter.loadMoreComplete();
                adapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    private void initAdapter() {
        // Built only once. The listeners below stay attached and read requestBean and page at call
        // time.
        if (adapter != null) return;
        adapter = new KcbCompanyAdapter(R.layout.layout_kcb_company_adater);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompanySimpleList520ResponseBean.ListBean item = (CompanySimpleList520ResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
            }
        });
        // Scrolling to the end fetches the next page of whichever query is current.
        adapter.setOnLoadMoreListener(() -> getMoreCompany(), mView.getRecyclerView());
        mView.updateAdapter(adapter);
    }
}
