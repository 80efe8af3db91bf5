/*
 * Draws a header row for a recycler list: a title, a segmented time-range picker and a line chart
 * of news counts. It also serves as the view side of the has-top recycler contract. Picking a tab
 * records its index and asks the presenter for data, sending that tab's label as "time_interval".
 * The presenter's result comes back through setData, which caches the list, turns it into chart
 * points and x labels, and draws them on the chart from the last bound row. setPresenter must run
 * before getData or any tab tap, and data that arrives before any row is bound is kept and drawn
 * on the next bind.
 */
package com.brisatia.qmppro.ui.project.tabData.news;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetNewsTrendResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.CustomXAxisRenderer;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.ui.detail.securities.TrendBean;
import com.brisatia.qmppro.ui.sample_recycler.has_top.HasTopRecyclerContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsTopRender implements CommonHolderHelper.OnRenderListener<TrendBean>, HasTopRecyclerContract.IHasTopRecyclerView {
    /**
     * Chart of the most recently bound row; it stays null until onRender runs, and every later
     * draw or error text goes to it.
     */
    LineChart line_chart_view;

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, TrendBean data) {
        CustomTextView tv = (CustomTextView) holder.getView(R.id.detail_title_text);
        line_chart_view = (LineChart) holder.getView(R.id.line_chart_view);
        // This loading text stays until updateNewsData replaces it with a no-data text.
        line_chart_view.setNoDataText(holder.itemView.getContext().getString(R.string.chart_loading_tv));
        line_chart_view.setNoDataTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.chart_loading_tv));
        SegmentTabLayout line_chart_tab = (SegmentTabLayout) holder.getView(R.id.line_chart_tab);
        TextView line_chart_hint = (TextView) holder.getView(R.id.line_chart_hint);
        tv.setText("曝光分析");
        line_chart_hint.setText("新闻数量");
        line_chart_tab.setTabData(titles);
        line_chart_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Stored so a rebound row reselects the same range instead of the default.
                currentTab = position;
                HashMap<String, Object> params = RequestParams.getInstance().getParams();
                // The range label itself, not its index, is what the request carries.
                params.put("time_interval", titles[position]);
                presenter.getData(params);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // A rebound row shows the range last picked, whose data is redrawn below.
        line_chart_tab.setCurrentTab(currentTab);
        if (newsList != null) {
            setData(newsList);
        }
    }

    /**
     * Labels shown on the tabs and also sent as the time_interval value; index 2 is the default
     * used by both currentTab and getData.
     */
    private String[] titles = {"近半年", "近一年", "近三年", "近五年"};
    private int currentTab = 2;

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Raw list of GetNewsTrendResponseBean.ListBean items, kept so onRender can redraw it after
     * the row is rebound.
     */
    ArrayList newsList;

    @Override
    public void setData(ArrayList list) {
        // Empty input is cached too and clears the chart, so the no-data text is shown.
        if (list == null || list.size() == 0) {
            newsList = list;
            updateNewsData(null);
            return;
        }
        newsList = list;
        // min and max are tracked as the loop goes; for counts 3, 7 and 5 they end as 3 and 7.
        float min = Float.MAX_VALUE, max = 0;
        List<Entry> yValues = new ArrayList<Entry>();
        List<String> postValues = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            // Every element must be a ListBean, or this cast throws ClassCastException.
            GetNewsTrendResponseBean.ListBean listBean = (GetNewsTrendResponseBean.ListBean) list.get(i);
            float countY = listBean.getCount();
            // The x value is the item's index, so point i pairs with label i in postValues.
            yValues.add(new Entry(i, countY));
            if (min > countY)
                min = countY;
            if (max < countY)
                max = countY;
            postValues.add(listBean.getName());
        }
        TrendBean trendBean = new TrendBean(min, max, yValues, postValues);
        updateNewsData(trendBean);
    }

    private void updateNewsData(TrendBean bean) {
        // Before any row is bound there is no chart to draw on; the list is still cached by
        // setData.
        if (line_chart_view == null ||
                line_chart_view.getContext()==null) {
            return;
        }
        // Replaces the loading text, so an empty result reads as no data instead of loading.
        line_chart_view.setNoDataText("暂无数据");

        if (bean == null || bean.getPostData().size() == 0 || bean.getyVals().size() == 0) {
            line_chart_view.clear();
            line_chart_view.notifyDataSetChanged();
            return;
        }
        line_chart_view.setDrawBorders(false);
        line_chart_view.getDescription().setEnabled(false);
        line_chart_view.setPinchZoom(false);
        line_chart_view.animateY(1500);
        line_chart_view.setDrawGridBackground(false);
        line_chart_view.setScaleEnabled(false);
        line_chart_view.setNoDataText("暂无相关数据");
        line_chart_view.getAxisRight().setEnabled(false);
        XAxis xAxisRight = line_chart_view.getXAxis();
        xAxisRight.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 设置图例在左侧
        Legend legend = line_chart_view.getLegend();
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        legend.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        legend.setTextColor(ContextCompat.getColor(line_chart_view.getContext(), R.color.text_level_3));
        legend.setTextSize(11f);
        legend.setForm(Legend.LegendForm.NONE);
        line_chart_view.setEnabled(false);
        XAxis xAxis = line_chart_view.getXAxis();
        xAxis.setDrawGridLines(false);


        Description description = new Description();
        description.setText("");
        line_chart_view.setDescription(description);
        YAxis leftAxis = line_chart_view.getAxisLeft();
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setSpaceTop(10f);
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(ContextCompat.getColor(line_chart_view.getContext(), R.color.text_level_3));
        line_chart_view.setXAxisRenderer(new CustomXAxisRenderer(line_chart_view.getViewPortHandler(), line_chart_view.getXAxis(), line_chart_view.getTransformer(YAxis.AxisDependency.LEFT)));
        // 设置X轴位置为底部
        xAxis = line_chart_view.getXAxis();
        xAxis.setGranularity(1f);

        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#BBBBBB"));
        // 1 / 2f is float division (0.5f), so the axis starts half a step before the first point.
        xAxis.setAxisMinimum(-1 / 2f);
        // It ends half a step after the last one; 6 points give a range from -0.5 to 5.5, keeping
        // both end points off the edges.
        xAxis.setAxisMaximum(bean.getPostData().size() - 1 / 2f);
        // One label per point.
        xAxis.setLabelCount(bean.getPostData().size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        line_chart_view.setExtraBottomOffset(24);
        // 自定义X轴标签的显示
        xAxis.setValueFormatter((value, axis) -> {
            // The value is truncated to an index; blanks are returned for -1 and for values past
            // the last label. Otherwise 年 becomes a line break and 月 is dropped, so each label
            // prints on two lines.
            int index = (int) value;
            if (index == -1) {
                return "";
            }
            if (value < bean.getPostData().size()) {
                String content = bean.getPostData().get(index);
                return content.replace("年", "\n").replace("月", "");

            } else {
                return "";
            }
        });

        xAxis.setTextColor(ContextCompat.getColor(line_chart_view.getContext(), R.color.text_level_3));
        if (bean != null) {
            float minY = bean.getMinY();
            float maxY = bean.getMaxY();
            List<Entry> lineEntryList = bean.getyVals();
            List<String> dateList = bean.getPostData();

            // lineDataSet 表现为一条折线图
            LineDataSet lineDataSet = new LineDataSet(lineEntryList, "");
            lineDataSet.setColor(Color.parseColor("#ff0D90FF"));
            lineDataSet.setCircleColor(Color.parseColor("#ff278ae9"));
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawCircleHole(false);

            LineData lineData = new LineData(lineDataSet);
            lineData.setValueTextColor(ContextCompat.getColor(line_chart_view.getContext(), R.color.text_level_1));
            lineData.setValueTextSize(12f);

            // Point labels show the count as a whole number, so 12.0 is printed as "12".
            lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                int value1 = (int) value;
                return String.valueOf(value1);

            });
            line_chart_view.setData(lineData);
            Matrix matrix = new Matrix();
            // The horizontal zoom grows with the point count; 15 points give a factor of 15 * 4 /
            // 30 = 2, so half the series is visible at once.
            matrix.postScale(lineEntryList.size() * 4 / 30f, 1f);
            line_chart_view.getViewPortHandler().refresh(matrix, line_chart_view, false);
            int dataSize = lineEntryList.size();
            // With fewer than 5 points the zoom is reset so the whole series fits.
            if (dataSize < 5)
                line_chart_view.fitScreen();
            line_chart_view.notifyDataSetChanged();
            line_chart_view.invalidate();
        }
    }

    @Override
    public void getDataError() {
        // Only the no-data text changes; a chart that already has data keeps it.
        if (line_chart_view == null ||
                line_chart_view.getContext() == null) {
            return;
        }
        line_chart_view.setNoDataText("暂无数据");
    }

    /**
     * Used by getData and the tab listener without a null check, so it must be set first.
     */
    HasTopRecyclerContract.IHasTopRecyclerPresenter presenter;

    @Override
    public void setPresenter(HasTopRecyclerContract.IHasTopRecyclerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void getData() {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        // The first load asks for the default range at index 2, matching the initial currentTab.
        params.put("time_interval", titles[2]);
        presenter.getData(params);
    }
}
