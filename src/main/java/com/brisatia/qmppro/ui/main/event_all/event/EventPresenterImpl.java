/*
 * Loads three independent sections of an event screen and hands each result to the view. The
 * sections are a pair of bar charts built from a state-distribution response, a stock list, and a
 * short optional-shares list. Each public request method increments the shared counter before
 * posting, and every success and failure callback calls updateLoadingView to decrement it, so the
 * view's loading indicator hides once the last outstanding request has answered. Each response
 * builds a new adapter or view, which replaces the old one through the view contract rather than
 * updating it.
 */
package com.brisatia.qmppro.ui.main.event_all.event;

import android.content.Intent;
import android.graphics.Matrix;
import android.text.TextUtils;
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
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetOptionalSharesListRequestBean;
import com.brisatia.qmppro.common.bean.request.GetStockListRequestBean;
import com.brisatia.qmppro.common.bean.request.KcbStateDistributionRequestBean;
import com.brisatia.qmppro.common.bean.response.GetStockListResponseBean;
import com.brisatia.qmppro.common.bean.response.KcbStateDistributionResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.securities.SecuritiesDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class EventPresenterImpl extends BasePresenterImpl implements EventContract.Presenter {
    /**
     * Number of requests that have been sent but not yet answered. It is only changed by the three
     * request methods (+1) and updateLoadingView (-1).
     */
    private int count = 0;
    EventContract.View mView;

    /**
     * The view and presenter end up referencing each other, because the view is given this
     * presenter right away.
     */
    public EventPresenterImpl(EventContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void kcbStateDistribution() {
        // Incremented before posting so that the decrement in either callback balances it.
        count++;
        KcbStateDistributionRequestBean bean = new KcbStateDistributionRequestBean();
        RequestManager.getInstance().post("kcb/kcbStateDistribution", bean, new ResponseManager.ResponseListener<KcbStateDistributionResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(KcbStateDistributionResponseBean response) {
                updateLoadingView();
                List<View> views = new ArrayList<>();
                // Both charts come from the same builder, the pass list in red first and the stop
                // list in green second, and the view receives them in that order.
                views.add(createStateView(response.getPassList(), R.color.new_stock_red));
                views.add(createStateView(response.getStopList(), R.color.new_stock_green));
                mView.updateStateView(views);
            }

            @Override
            public void onFailed(String errorMsg) {
                updateLoadingView();
            }
        });
    }

    @Override
    public void getStockList(String type, String order, String orderBy) {
        GetStockListRequestBean bean = new GetStockListRequestBean();
        bean.setType(type);
        bean.setOrderRule(order);
        bean.setOrderColumn(orderBy);
        // Always page 1. Page size is 5 for the "科创板" type and 10 for every other type.
        bean.setNum(TextUtils.equals(type, "科创板") ? 5 : 10);
        bean.setPage(1);
        count++;
        RequestManager.getInstance().post("StockDetail/getStockList", bean, new ResponseManager.ResponseListener<GetStockListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetStockListResponseBean response) {
                updateLoadingView();
                AppEventBus.hideProgress();
                // A new adapter is built for every response. loadMoreEnd(true) marks that there is
                // no more data and hides the end footer, since only the first page is ever
                // fetched.
                EventStockAdapter adapter = new EventStockAdapter();
                adapter.setNewData(response.getList());
                adapter.loadMoreEnd(true);
                adapter.setHeaderView(mView.getStockHeaderView());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @CheckLogin
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        GetStockListResponseBean.ListBean item = (GetStockListResponseBean.ListBean) adapter.getItem(position);
                        // Branches on the type echoed in the response, not the requested type.
                        // "科创板" items open through DetailUtils with their detail field. Other
                        // items record a dot event, with "中概股" logged as "美股", then open
                        // SecuritiesDetailActivity keyed by the ipo code.
                        if (TextUtils.equals(response.getType(), "科创板")) {
                            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                        } else {
                            AppDotUtil.getInstance().insertData("300037", TextUtils.equals(response.getType(), "中概股") ? "美股" : response.getType());
                            Intent intent = new Intent(mView.getContext(), SecuritiesDetailActivity.class);
                            intent.putExtra("securities_ipo_code", item.getIpoCode());
                            mView.getContext().startActivity(intent);
                        }
                    }
                });
                mView.updateKcbAdapter(adapter);
            }

            @Override
            public void onFailed(String errorMsg) {
                updateLoadingView();
            }
        });
    }

    /**
     * Builds one bar per item, with x equal to the item's index and height equal to its count
     * parsed as an integer. A non-numeric count throws NumberFormatException. For null or empty
     * data the chart is cleared and returned showing its no-data text. The view is inflated
     * without a parent, so the caller must attach it.
     */
    private View createStateView(List<KcbStateDistributionResponseBean.PassListBean> data, int color) {
        View view = LayoutInflater.from(mView.getContext()).inflate(R.layout.kcb_state_view, null);
        BarChart chart = view.findViewById(R.id.state_bar_chart);
        chart.setNoDataText("暂无数据");
        if (data == null || data.size() == 0) {
            chart.clear();
            chart.notifyDataSetChanged();
            return view;
        }
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Using the list index as x lets the axis formatter below map each bar back to its
            // item's name.
            BarEntry entry = new BarEntry(i, Integer.valueOf(data.get(i).getCount()));
            entries.add(entry);
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(ContextCompat.getColor(mView.getContext(), color));
        dataSet.setValueTextSize(12f);
        dataSet.setFormLineWidth(0.5f);
        BarData barData = new BarData(dataSet);
        // Each bar takes 0.2 of the one-unit slot between x positions.
        barData.setBarWidth(0.2f);
        // Value labels drop the fraction, so 7.0 is shown as "7".
        barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            return String.valueOf((int) value);
        });
        chart.setData(barData);
        //设置是否可以触摸
        chart.setEnabled(false);
        //设置自适应宽度
        Matrix matrix = new Matrix();
        // Horizontal zoom grows with the bar count: 15 bars gives 15*4/30 = 2.0, so about half the
        // bars fit on screen at once. Under 10 bars the scale would be at most 1.2 (9 bars), and
        // fitScreen below resets it to the unzoomed view.
        matrix.postScale(entries.size() * 4.0f / 30, 1f);
        chart.getViewPortHandler().refresh(matrix, chart, false);
        if (entries.size() < 10) {
            chart.fitScreen();
        }
        //不显示坐标轴相关
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        //不能触摸

        chart.setTouchEnabled(false);
        //没有描述
        Description description = new Description();
        description.setText("");
        chart.setDescription(description);
        //不要图例
        chart.getLegend().setForm(Legend.LegendForm.NONE);
        // Casts the axis value to an int index into data. This only works because entries use x =
        // index, and it needs the label count below so that each bar gets exactly one name.
        chart.getXAxis().setValueFormatter((value, axis) -> {
            return data.get((int) value).getName();//文字
        });
        chart.getXAxis().setLabelCount(entries.size());
        // Redraws with the data and axis settings applied above.
        chart.invalidate();
        return view;
    }

    @Override
    public void getSharesList() {
        count++;
        GetOptionalSharesListRequestBean bean = new GetOptionalSharesListRequestBean();
        bean.setPage(1);
        // Asks the server for 3 items and also trims to 3 on the client: a response of 5 shows its
        // first 3. subList returns a view backed by the response list, not a copy.
        bean.setNum(3);
        RequestManager.getInstance().post("StockDetail/getOptionalSharesList", bean, new ResponseManager.ResponseListener<GetStockListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetStockListResponseBean response) {
                updateLoadingView();
                AppEventBus.hideProgress();
                EventSharesAdapter adapter = new EventSharesAdapter();
                // The empty view makes an empty list show a placeholder. The failure path builds
                // an empty adapter with the same empty view, so the section never keeps stale
                // rows.
                adapter.setEmptyView(mView.getSharesEmptyView());
                // getList() must be non-null here, or size() throws before the adapter is handed
                // over.
                int size = response.getList().size();
                List<GetStockListResponseBean.ListBean> data = response.getList();
                adapter.setNewData(size > 3 ? data.subList(0, 3) : data);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    GetStockListResponseBean.ListBean item = (GetStockListResponseBean.ListBean) adapter1.getItem(position);
                    Intent intent = new Intent(mView.getContext(), SecuritiesDetailActivity.class);
                    intent.putExtra("securities_ipo_code", item.getIpoCode());
                    mView.getContext().startActivity(intent);
                });
                adapter.setHeaderView(mView.getSharesHeaderView());
                mView.updateSharesAdapter(adapter);
            }

            @Override
            public void onFailed(String errorMsg) {
                AppEventBus.hideProgress();
                updateLoadingView();
                EventSharesAdapter adapter = new EventSharesAdapter();
                adapter.setEmptyView(mView.getSharesEmptyView());
                mView.updateSharesAdapter(adapter);
            }
        });
    }

    /**
     * Hides the loading view only when the counter reaches exactly 0. Every callback calls this
     * exactly once, which keeps the count from going negative.
     */
    final void updateLoadingView() {
        count--;
        if (count == 0) {
            mView.hideLoadingView();
        }
    }
}
