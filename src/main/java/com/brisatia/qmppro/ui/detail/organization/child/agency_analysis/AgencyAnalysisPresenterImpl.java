/*
 * Loads an agency's analysis data over the network and turns it into tab counts and MPAndroidChart
 * views for the view to show. getData picks the path. With onlyInvestment it fires only the
 * investment-preference and investment-style requests. Otherwise it first builds the tab list on a
 * ThreadPoll task through TabDataManager, then on the main thread shows that list and fires four
 * requests. The field count tracks requests in flight: each request method raises it before
 * posting, and finishEnd lowers it on success or failure, so the loading state stops once every
 * request has answered. Tapping a bar in the industry or round chart opens DetailMoreActivity
 * filtered by that bar's name.
 */
package com.brisatia.qmppro.ui.detail.organization.child.agency_analysis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AgencyEventFilterRequestBean;
import com.brisatia.qmppro.common.bean.request.InvestStylePicRequestBean;
import com.brisatia.qmppro.common.bean.request.LPTypePicRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyEventFilterResponseBean;
import com.brisatia.qmppro.common.bean.response.AnalysisNumBean;
import com.brisatia.qmppro.common.bean.response.InvestStylePicResponseBean;
import com.brisatia.qmppro.common.bean.response.LPTypePicResponseBean;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.common.utils.ThreadPoll;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.qmppro.ui.project.tabData.ProjectDataTabBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AgencyAnalysisPresenterImpl extends BasePresenterImpl implements AgencyAnalysisContract.Presenter {

    private AgencyAnalysisContract.View mView;
    /**
     * Set by getData and sent as the ticket with every request below; eventFilterMore also passes
     * it on to the detail screen.
     */
    private String ticket;
    /**
     * Number of requests started but not yet answered. getData resets it to 0, each request method
     * adds one, and finishEnd subtracts one.
     */
    private int count;
    /**
     * Flags from the latest getData call; isFA also decides whether updateB shifts its item
     * indices by one.
     */
    boolean onlyInvestment, isFA;
    /**
     * Tab list returned by TabDataManager.initData on the background task. updateA and updateB
     * write counts into its first two tabs, and getNum is only started after this list is
     * assigned.
     */
    List<ProjectDataTabBean> dataTabBeanList;
    /**
     * Receives the built tab list; the background task calls it directly, so its onSuccess runs
     * off the main thread and has to post its work back.
     */
    ResponseManager.ResponseListener listener;
    /**
     * Assigned only inside the background task of getData's non-investment branch.
     */
    TabDataManager tabDataManager;

    /**
     * Registers itself with the view so the view can call back into this presenter.
     */
    public AgencyAnalysisPresenterImpl(AgencyAnalysisContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void setAgencyName(String name) {
        tabDataManager.setAgencyName(name);
    }

    @Override
    public void getData(boolean onlyInvestment, boolean isFA, String ticket) {
        this.onlyInvestment = onlyInvestment;
        this.isFA = isFA;
        this.ticket = ticket;
        // Reset before any request starts, so a repeated getData call does not carry over a tally
        // from the previous round.
        count = 0;
        // This path needs no tab list and no number request, so count only reaches 2.
        if (onlyInvestment) {
            getInvestFavor();
            getInvestStylePic();
        } else {
            // Created before the task is queued so that the task can hand its result straight to
            // it.
            listener = new ResponseManager.ResponseListener<List<ProjectDataTabBean>>(mView.toString()) {

                @Override
                public void onSuccess(List<ProjectDataTabBean> response) {
                    // Everything that touches the view is posted to the main handler. setData runs
                    // before the requests, so the tabs are already in the view when updateNum
                    // later calls mView.update on them.
                    BaseApplication.mainHandler.post(() -> {
                        mView.setData(response);
                        getNum();
                        getInvestFavor();
                        getInvestStylePic();
                        getLpTypePic();
                    });
                }

                @Override
                public void onFailed(String msg) {
                }
            };
            // initData runs on the pool thread; the list it returns is stored in dataTabBeanList
            // and is also the list shown through the listener.
            ThreadPoll.getInstance().addTask(() -> {
                // The view's context is cast to BaseAppCompatActivity, so the view must be hosted
                // in such an activity or the cast throws on the pool thread.
                tabDataManager = new TabDataManager((BaseAppCompatActivity) mView.getContext(), ticket);
                dataTabBeanList = tabDataManager.initData(isFA);
                listener.onSuccess(dataTabBeanList);
            });

        }
    }

    /**
     * Example with four requests: count starts at 4, is 1 after three answers, and the fourth
     * answer brings it to 0 and stops loading. Each onSuccess calls this before rendering, so
     * stopLoading can run just before the last result is drawn.
     */
    private void finishEnd() {
        count--;
        if (count <= 0)
            mView.stopLoading();
    }

    /**
     * Requests the summary numbers for both tabs; the request body is an LPTypePicRequestBean that
     * carries only the ticket.
     */
    private void getNum() {
        count++;
        LPTypePicRequestBean msg = new LPTypePicRequestBean();
        msg.setTicket(ticket);
        RequestManager.getInstance().post("AgencyDetail/agencyBasicCount", msg, new ResponseManager.ResponseListener<AnalysisNumBean>(mView.toString()) {
            @Override
            public void onSuccess(AnalysisNumBean response) {
                finishEnd();
                updateNum(response);
            }

            @Override
            public void onFailed(String msg) {
                finishEnd();
            }
        });
    }

    /**
     * A null response leaves the tabs untouched; otherwise tab 0 is filled and then tab 1, and the
     * view is told to redraw each tab.
     */
    void updateNum(AnalysisNumBean response) {
        if (response == null) return;
        updateA(response);
        updateB(response);
    }

    /**
     * Writes six counts into the fixed positions 0 to 5 of the first tab, so initData must produce
     * at least six items there. A field that fails hasValue is skipped, and that item keeps
     * whatever count it already had.
     */
    private void updateA(AnalysisNumBean response) {
        if (hasValue(response.getTeam_num())) {
            dataTabBeanList.get(0).getItemDataList().get(0).setCount(response.getTeam_num());
        }
        if (hasValue(response.getZhuti_num())) {
            dataTabBeanList.get(0).getItemDataList().get(1).setCount(response.getZhuti_num());
        }
        if (hasValue(response.getFund_num())) {
            dataTabBeanList.get(0).getItemDataList().get(2).setCount(response.getFund_num());
        }
        if (hasValue(response.getFundraising_num())) {
            dataTabBeanList.get(0).getItemDataList().get(3).setCount(response.getFundraising_num());
        }
        if (hasValue(response.getGp_num())) {
            dataTabBeanList.get(0).getItemDataList().get(4).setCount(response.getGp_num());
        }
        if (hasValue(response.getLp_num())) {
            dataTabBeanList.get(0).getItemDataList().get(5).setCount(response.getLp_num());
        }
        mView.update(0, dataTabBeanList.get(0));
    }

    /**
     * Worked case: with isFA true, fa_case_num goes to item 0, invest_product_num to item 1 and
     * score to item 6, which needs seven items. With isFA false the same six fields use items 0 to
     * 5.
     */
    private void updateB(AnalysisNumBean response) {
        // FA agencies have an extra leading item, so the rest are shifted by one
        int index = 0;
        if (isFA) {
            if (hasValue(response.getFa_case_num())) {
                dataTabBeanList.get(1).getItemDataList().get(0).setCount(response.getFa_case_num());
            }
            index = 1;
        }
        if (hasValue(response.getInvest_product_num())) {
            dataTabBeanList.get(1).getItemDataList().get(index).setCount(response.getInvest_product_num());
        }
        if (hasValue(response.getInvest_num())) {
            dataTabBeanList.get(1).getItemDataList().get(index + 1).setCount(response.getInvest_num());
        }
        if (hasValue(response.getExcellent_case_num())) {
            dataTabBeanList.get(1).getItemDataList().get(index + 2).setCount(response.getExcellent_case_num());
        }
        if (hasValue(response.getUnicorn_num())) {
            dataTabBeanList.get(1).getItemDataList().get(index + 3).setCount(response.getUnicorn_num());
        }
        if (hasValue(response.getExit_num())) {
            dataTabBeanList.get(1).getItemDataList().get(index + 4).setCount(response.getExit_num());
        }
        if (hasValue(response.getScore())) {
            dataTabBeanList.get(1).getItemDataList().get(index + 5).setCount(response.getScore());
        }
        mView.update(1, dataTabBeanList.get(1));
    }

    /**
     * Null and empty strings fail through TextUtils.isEmpty, and the exact string "0" fails too,
     * so a zero never overwrites an item's count. Strings such as "00" or "0.0" still pass.
     */
    private boolean hasValue(String str) {
        return !TextUtils.isEmpty(str) && !"0".equals(str);
    }

    /**
     * Only started on the full path; the response list goes straight to the view's LP chart.
     */
    private void getLpTypePic() {
        count++;
        LPTypePicRequestBean msg = new LPTypePicRequestBean();
        msg.setTicket(ticket);
        RequestManager.getInstance().post("AgencyDetail/LPTypePic", msg, new ResponseManager.ResponseListener<LPTypePicResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(LPTypePicResponseBean response) {
                finishEnd();
                mView.showLpChart(response.getList());
            }

            @Override
            public void onFailed(String msg) {
                finishEnd();
            }
        });
    }

    /**
     * Runs on both paths; the response list goes straight to the view's investment-style chart.
     */
    private void getInvestStylePic() {
        count++;
        InvestStylePicRequestBean msg = new InvestStylePicRequestBean();
        msg.setTicket(ticket);
        RequestManager.getInstance().post("AgencyDetail/investStylePic", msg, new ResponseManager.ResponseListener<InvestStylePicResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(InvestStylePicResponseBean response) {
                finishEnd();
                mView.showInvestChart(response.getList());
            }

            @Override
            public void onFailed(String msg) {
                finishEnd();
            }
        });
    }

    /**
     * Builds up to three chart views, in the order industry, round, year, and passes them to the
     * view. A list that is null or has fewer than two entries is left out, so the view may receive
     * an empty list.
     */
    private void getInvestFavor() {
        count++;
        AgencyEventFilterRequestBean msg = new AgencyEventFilterRequestBean();
        msg.setTicket(ticket);
        RequestManager.getInstance().post("AgencyDetail/agencyEventFilter", msg, new ResponseManager.ResponseListener<AgencyEventFilterResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyEventFilterResponseBean response) {
                finishEnd();
                List<View> views = new ArrayList<>();
                // The first industry entry is dropped and the rest are reversed in place, which
                // changes the response object itself. The size check keeps at least one entry:
                // four entries become three, and the original last entry ends up at index 0.
                if (response.getIndustryList() != null && response.getIndustryList().size() > 1) {
                    response.getIndustryList().remove(0);
                    Collections.reverse(response.getIndustryList());
                    views.add(updateFieldData(response.getIndustryList()));
                }
                // The round list gets the same drop-first-and-reverse treatment as the industry
                // list.
                if (response.getRotationList() != null && response.getRotationList().size() > 1) {
                    response.getRotationList().get(0).getCount();
                    response.getRotationList().remove(0);
                    Collections.reverse(response.getRotationList());
                    views.add(updateRoundData(response.getRotationList()));
                }
                // The year list is neither trimmed nor reversed, so its order becomes the
                // left-to-right order of x positions on the combined chart.
                if (response.getYearList() != null && response.getYearList().size() > 1) {
                    views.add(updateYearData(response.getYearList()));
                }
                mView.updateInvestFavor(views);
            }

            @Override
            public void onFailed(String msg) {
                finishEnd();
            }
        });
    }

    /**
     * Builds a combined chart in which bars show each year's count and a line shows its money,
     * both placed at the entry's list index. A null or empty list returns a chart with no data,
     * which shows only its no-data text.
     */
    private View updateYearData(List<AgencyEventFilterResponseBean.YearListBean> list) {

        CombinedChart mChart = new CombinedChart(mView.getContext());
        mChart.setNoDataText("暂无数据");
        if (list == null || list.size() == 0) {
            mChart.clear();
            mChart.notifyDataSetChanged();
            return mChart;
        }
        mChart.setDrawBorders(false);
        mChart.getDescription().setEnabled(false);//描述的显示与隐藏
        mChart.setPinchZoom(false); // 设置x轴和y轴能否同时缩放
        mChart.animateY(1500);//Y轴的动画
        mChart.setDrawGridBackground(false); // 背景是否有颜色，或者背景有图案

        mChart.setScaleEnabled(false);
        // View.setMinimumHeight takes pixels, so this is 800 px whatever the screen density.
        mChart.setMinimumHeight(800);

        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.DEFAULT);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3));//X轴text颜色

        // The x range reaches half a slot past each end so that index i sits centered in its slot;
        // for 5 years the axis spans -0.5 to 4.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(list.size() - 0.5f);
        xAxis.setLabelCount(list.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis value is cast to an int index into list, so labels are only correct at
        // whole-number positions inside the range set above.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return list.get((int) value).getTime();
            }
        });

        // This axis carries the money line. It starts at 0, labels are at least 10 apart with up
        // to 10 of them, and the formatter prints them as whole numbers.
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(10f);
        leftAxis.setLabelCount(10);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3));
        leftAxis.setGridColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3));
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value);
            }
        });

        // Although this axis is hidden, the bars depend on it below, so its minimum of 0 and its
        // granularity still set how the bars are scaled.
        YAxis rightAxis = mChart.getAxisRight();
        /*左右Y轴的显示*/
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setGranularity(10f);
        rightAxis.setLabelCount(10);
        rightAxis.setDrawAxisLine(false);


        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Count and money arrive as strings parsed with Float.valueOf; a null or non-numeric
            // string throws here and the chart is never returned.
            barEntries.add(new BarEntry(i, Float.valueOf(list.get(i).getCount())));
        }
        BarDataSet dataSet = new BarDataSet(barEntries, "事件数/件");
        dataSet.setColor(Color.parseColor("#FF82B6F7"));
        dataSet.setValueTextColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1));
        dataSet.setValueTextSize(12f);

        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        BarData barData = new BarData();
        barData.addDataSet(dataSet);
        // Fewer than 10 bars get the width 0.5 / (10 - n): 4 bars give about 0.083 and 9 bars give
        // 0.5. With 10 or more bars the library's default width stays. Because the empty case
        // returned earlier, n is at least 1 here.
        if (barEntries.size() < 10) {
            float barWidth = barEntries.size() > 0 ? 0.5f / (10 - barEntries.size()) : 0f;//柱子的宽度
            barData.setBarWidth(barWidth);
        }

        List<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            lineEntries.add(new Entry(i, Float.valueOf(list.get(i).getMoney())));
        }
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "投资额/万");
        lineDataSet.setColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setDrawValues(false);//是否显示数字
        lineDataSet.setLineWidth(3f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);

        // 实例化合并图表数据
        CombinedData mCombinedData = new CombinedData();
        // CombinedData keeps bar data and line data in separate slots, so these two calls store
        // both data sets instead of the second replacing the first.
        mCombinedData.setData(barData);
        mCombinedData.setData(lineData);

        // Called after setData so the chart recomputes its ranges from the new data before it is
        // first drawn.
        mChart.setData(mCombinedData);
        mChart.notifyDataSetChanged();
        return mChart;
    }

    /**
     * Builds a horizontal bar chart of event counts per round, with one bar per list index, hidden
     * value axes and a tap that opens the detail list.
     */
    private View updateRoundData(List<AgencyEventFilterResponseBean.RotationListBean> dataList) {


        final HorizontalBarChart roundsChartView = new HorizontalBarChart(mView.getContext());

        {   // // Chart Style // //

            roundsChartView.setDescription(null);
            roundsChartView.setNoDataText("暂无数据");
            if (dataList == null || dataList.size() == 0) {
                roundsChartView.clear();
                roundsChartView.notifyDataSetChanged();
                return roundsChartView;
            }
            // A single entry is padded with a blank-named zero entry, which changes the caller's
            // list. The value formatter hides the 0 label and the tap handler ignores blank names,
            // so the padded bar shows no value and cannot be clicked.
            if (dataList.size() == 1) {
                AgencyEventFilterResponseBean.RotationListBean bean = new AgencyEventFilterResponseBean.RotationListBean();
                bean.setName("");
                bean.setCount("0");
                dataList.add(bean);
            }

            // The height grows by 100 px per bar: 5 rounds need at least 500 px.
            roundsChartView.setMinimumHeight(dataList.size() * 100);
            // minNum starts at 0, so it only drops below 0 if a count is negative. maxNum gets 10
            // percent headroom: a top count of 40 sets the axis maximum to 44.
            int maxNum = 0;
            int minNum = 0;
            for (AgencyEventFilterResponseBean.RotationListBean data : dataList) {
                // Integer.valueOf throws on a null, decimal or non-numeric count, both here and
                // when the entries are built below.
                int temp = Integer.valueOf(data.getCount());
                if (maxNum < temp) {
                    maxNum = temp;
                }

                if (minNum > temp) {
                    minNum = temp;
                }

            }
            roundsChartView.getAxisLeft().setAxisMaximum(maxNum + maxNum * 0.1f);//设置y轴最大值，防止最上面的数超出画布
            roundsChartView.getAxisLeft().setAxisMinimum(minNum);
            roundsChartView.setBackgroundColor(Color.WHITE);
            roundsChartView.setDrawGridBackground(false);

            roundsChartView.getLegend().setEnabled(false);//隐藏Legend

            roundsChartView.getAxisLeft().setEnabled(false);
            roundsChartView.getAxisRight().setEnabled(false);


        }

        final List<BarEntry> values = new ArrayList<>();
        final BarData rData;

        {   // // Create Roundss Data Set // //

            for (int i = 0; i < dataList.size(); i++) {
                float val = Integer.valueOf(dataList.get(i).getCount());
                values.add(new BarEntry(i, val));
            }

            BarDataSet set1;

            // create a dataset and give it a type
            set1 = new BarDataSet(values, "");
            set1.setColor(Color.parseColor("#FF82B6F7"));
            set1.setValueTextSize(12f);
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return value == 0 ? "" : (int) value + "";
                }
            });

            rData = new BarData(set1);
            // Each bar takes 0.7 of its slot, which leaves 0.3 between neighbors.
            rData.setBarWidth(0.7f);//设置数据宽度
            roundsChartView.setData(rData);

        }

        {   // // X-axis Style // //
            XAxis xAxis = roundsChartView.getXAxis();
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The label is looked up by casting the axis value to a list index, so the
                    // padded entry's blank name appears as an empty label.
                    return dataList.get((int) value).getName();
                }
            });

            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            roundsChartView.setScaleEnabled(false);
            xAxis.setGranularity(0f);//坐标轴两个标签之间的最小间隔
            xAxis.setDrawGridLines(false);//竖轴上的网格线
            xAxis.setDrawAxisLine(false);
            roundsChartView.getLegend().setEnabled(false);
            //标签
            xAxis.setDrawLabels(true);

            //配置标签数
            xAxis.setLabelCount(dataList.size(), false);

        }

        roundsChartView.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // The touch point is mapped to a highlight and then to an entry; either lookup
                // returns null when the tap misses a bar, and the tap is then ignored.
                Highlight high = roundsChartView.getHighlightByTouchPoint(me.getX(), me.getY());
                if (null == high) {
                    return;
                }
                Entry entry = rData.getEntryForHighlight(high);
                if (null == entry) {
                    return;
                }
                // Entries were added in list order, so an entry's position in values is also its
                // position in dataList.
                if (values.contains(entry)) {
                    int mPos = values.indexOf(entry);
                    AgencyEventFilterResponseBean.RotationListBean data = dataList.get(mPos);
                    if (!TextUtils.isEmpty(data.getName())) {
                        // A round tap passes an empty industry filter together with the round
                        // name.
                        eventFilterMore("", data.getName(), data.getCount());
                    }
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        roundsChartView.notifyDataSetChanged();
        return roundsChartView;
    }

    /**
     * Built the same way as updateRoundData, but for industries: the layout params fill the
     * parent, each bar gets 30 passed through DensityUtils.dip2px as its share of the minimum
     * height, and a tap filters by industry instead of round.
     */
    private View updateFieldData(List<AgencyEventFilterResponseBean.IndustryListBean> dataList) {

        final Context context = mView.getContext();
        final HorizontalBarChart fieldChartView = new HorizontalBarChart(context);
        fieldChartView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        {   // // Chart Style // //
            fieldChartView.setDescription(null);
            fieldChartView.setNoDataText("暂无数据");
            if (dataList == null || dataList.size() == 0) {
                fieldChartView.clear();
                fieldChartView.notifyDataSetChanged();
                return fieldChartView;
            }
            // As in the round chart, a lone entry is padded with a blank zero entry that is
            // neither labeled with a value nor clickable.
            if (dataList.size() == 1) {
                AgencyEventFilterResponseBean.IndustryListBean bean = new AgencyEventFilterResponseBean.IndustryListBean();
                bean.setName("");
                bean.setCount("0");
                dataList.add(bean);
            }
            fieldChartView.setMinimumHeight(dataList.size() * DensityUtils.dip2px(mView.getContext(), 30));
            int maxNum = 0;
            int minNum = 0;
            for (AgencyEventFilterResponseBean.IndustryListBean data : dataList) {
                int temp = Integer.valueOf(data.getCount());
                if (maxNum < temp) {
                    maxNum = temp;
                }

                if (minNum > temp) {
                    minNum = temp;
                }

            }
            // Same headroom rule as the round chart: a top count of 20 gives an axis maximum of
            // 22.
            fieldChartView.getAxisLeft().setAxisMaximum(maxNum + maxNum * 0.1f);//设置y轴最大值，防止最上面的数超出画布
            fieldChartView.getAxisLeft().setAxisMinimum(minNum);
            fieldChartView.setNoDataText("暂无数据");
            fieldChartView.setBackgroundColor(Color.WHITE);
            fieldChartView.setDrawGridBackground(false);

            fieldChartView.getLegend().setEnabled(false);//隐藏Legend

            fieldChartView.getAxisLeft().setEnabled(false);
            fieldChartView.getAxisRight().setEnabled(false);

        }

        final List<BarEntry> entries = new ArrayList<>();
        final BarData barData;

        {   // // Create Fields Data Set // //

            for (int i = 0; i < dataList.size(); i++) {
                float val = Integer.valueOf(dataList.get(i).getCount());
                entries.add(new BarEntry(i, val));
            }
            BarDataSet set1;

            // create a dataset and give it a type
            set1 = new BarDataSet(entries, "");
            set1.setColor(Color.parseColor("#FF82B6F7"));
            set1.setValueTextSize(12f);
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return value == 0 ? "" : (int) value + "";
                }
            });

            // The one-element array goes to BarData's varargs constructor, which gives the same
            // single-set data as in updateRoundData.
            BarDataSet[] data = new BarDataSet[1];
            data[0] = set1;
            barData = new BarData(data);
            barData.setBarWidth(0.7f);//设置数据宽度
            fieldChartView.setData(barData);
        }

        {   // // X-axis Style // //
            XAxis xAxis = fieldChartView.getXAxis();
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return dataList.get((int) value).getName();
                }
            });
            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            fieldChartView.setScaleEnabled(false);
            xAxis.setGranularity(0f);//坐标轴两个标签之间的最小间隔
            xAxis.setDrawGridLines(false);//竖轴上的网格线
            xAxis.setDrawAxisLine(false);
            fieldChartView.getLegend().setEnabled(false);
            //标签
            xAxis.setDrawLabels(true);

            //配置标签数
            xAxis.setLabelCount(dataList.size(), false);
        }

        fieldChartView.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

                Highlight high = fieldChartView.getHighlightByTouchPoint(me.getX(), me.getY());
                if (null == high) {
                    return;
                }
                Entry entry = barData.getEntryForHighlight(high);
                if (null == entry) {
                    return;
                }
                if (entries.contains(entry)) {
                    // Entries were added in list order, so this index also selects the matching
                    // industry in dataList.
                    int mPos = entries.indexOf(entry);
                    AgencyEventFilterResponseBean.IndustryListBean data = dataList.get(mPos);
                    if (!TextUtils.isEmpty(data.getName())) {
                        // An industry tap passes the industry name as chain and an empty round.
                        eventFilterMore(data.getName(), "", data.getCount());
                    }
                }

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        fieldChartView.notifyDataSetChanged();
        return fieldChartView;
    }


    /**
     * Opens the detail list of this agency's events. For both callers exactly one of chain and
     * round is non-empty, and count is the tapped bar's count string, which appears in parentheses
     * in the title.
     */
    private void eventFilterMore(String chain, String round, String count) {
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_org_event");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_hangye", chain);
        intent.putExtra("detail_more_lunci", round);
        intent.putExtra("detail_more_title", "投资事件(" + count + ")");
        mView.getContext().startActivity(intent);
    }

}
