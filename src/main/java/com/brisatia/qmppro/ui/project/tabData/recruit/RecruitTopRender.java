/*
 * Draws a recruitment trend line chart in a list's header row and also serves as the view its
 * presenter reports to. onRender binds the chart and a four-choice interval tab bar and keeps a
 * reference to the chart. Picking a tab, or a getData call, sends parameters to the presenter,
 * which answers through setData or getDataError. setData turns the reply into chart points, axis
 * labels and a min and max, and updateNewsData draws them. The last list is cached so a re-bound
 * row redraws without a new request, and setPresenter must run before any request.
 */
package com.brisatia.qmppro.ui.project.tabData.recruit;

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
import com.brisatia.qmppro.common.bean.response.GetZhaopinTrendResponseBean;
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

public class RecruitTopRender implements CommonHolderHelper.OnRenderListener<TrendBean>, HasTopRecyclerContract.IHasTopRecyclerView {
    HasTopRecyclerContract.IHasTopRecyclerPresenter presenter;
    /**
     * Last list passed to setData, possibly null or empty; it is redrawn on each bind.
     */
    ArrayList arrayList;
    private String[] titles = {"近半年", "近一年", "近三年", "近五年"};
    /**
     * Index into titles of the selected tab; it starts at the third entry and is kept across
     * binds.
     */
    private int currentTab = 2;
    /**
     * Chart from the latest bind; while it is null, drawing is skipped and only the cached list
     * survives.
     */
    LineChart line_chart_view;

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, TrendBean itemData) {
        CustomTextView titleTv = (CustomTextView) holder.getView(R.id.detail_title_text);
        line_chart_view = (LineChart) holder.getView(R.id.line_chart_view);
        line_chart_view.setNoDataText(holder.itemView.getContext().getString(R.string.chart_loading_tv));
        line_chart_view.setNoDataTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.chart_loading_tv));
        SegmentTabLayout segmentTabLayout = (SegmentTabLayout) holder.getView(R.id.line_chart_tab);
        TextView hintTv = (TextView) holder.getView(R.id.line_chart_hint);

        titleTv.setText("招聘分析");
        hintTv.setText("招聘数据");
        segmentTabLayout.setTabData(titles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab index is saved before the request so that a later re-bind selects the
                // same tab.
                currentTab = position;
                HashMap<String, Object> hashMap = RequestParams.getInstance().getParams();
                // The interval sent is the tab's own title text, not its index.
                hashMap.put("time_interval", titles[position]);
                presenter.getData(hashMap);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // A rebound row shows the tab last picked, whose data is redrawn below.
        segmentTabLayout.setCurrentTab(currentTab);
        if (arrayList != null) {
            setData(arrayList);
        }
    }

    @Override
    public void setData(ArrayList list) {
        // Null or empty results replace the cached list and clear the chart.
        if (list == null || list.size() == 0) {
            this.arrayList = list;
            updateNewsData(null);
            return;
        }
        this.arrayList = list;
        // Each item becomes a point whose x is its position in the list and whose y is its count;
        // counts 3, 7, 5 give points (0,3), (1,7), (2,5), with min 3 and max 7.
        List<Entry> yValues = new ArrayList<Entry>();
        // Item names in the same order, later looked up by index as x-axis labels.
        List<String> arrayList = new ArrayList<>();

        float minCount = Float.MAX_VALUE;
        // Because this starts at zero, the recorded maximum never falls below zero.
        float maxCount = 0F;

        for (int i = 0; i < list.size(); i++) {
            GetZhaopinTrendResponseBean.ListBean p = (GetZhaopinTrendResponseBean.ListBean) list.get(i);
            float val = p.getCount();

            yValues.add(new Entry(i, val));

            if (minCount > val) {
                minCount = val;
            }

            if (maxCount < val) {
                maxCount = val;
            }
            arrayList.add(p.getName());
        }
        TrendBean trendBean = new TrendBean(minCount, maxCount, yValues, arrayList);
        updateNewsData(trendBean);
    }

    private void updateNewsData(TrendBean data) {
        // The chart exists only after a bind and its context is checked here. Data that arrives
        // earlier is drawn later from the cache by onRender.
        if (line_chart_view != null && line_chart_view.getContext() != null) {
            line_chart_view.setNoDataText("暂无数据");
            // Clearing leaves the chart empty, so it shows the no-data text set just above.
            if (data == null || data.getPostData().size() == 0 || data.getyVals().size() == 0) {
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
            line_chart_view.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            Legend l = line_chart_view.getLegend();
            l.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
            l.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
            l.setTextColor(ContextCompat.getColor(line_chart_view.getContext(), R.color.text_level_3));
            l.setTextSize(11f);
            l.setForm(Legend.LegendForm.NONE);
            line_chart_view.setEnabled(false);
            line_chart_view.getXAxis().setDrawGridLines(false);
            Description description = new Description();
            description.setText("");
            line_chart_view.setDescription(description);

            YAxis leftAxis = line_chart_view.getAxisLeft();
            leftAxis.setDrawTopYLabelEntry(true);
            leftAxis.setSpaceTop(10f);

            leftAxis.setTextSize(12f);
            leftAxis.setTextColor(ContextCompat.getColor(line_chart_view.getContext(), R.color.text_level_3));
            line_chart_view.setXAxisRenderer(new CustomXAxisRenderer(line_chart_view.getViewPortHandler(), line_chart_view.getXAxis(), line_chart_view.getTransformer(YAxis.AxisDependency.LEFT)));
            XAxis xAxis = line_chart_view.getXAxis();
            xAxis.setGranularity(1f);
            xAxis.setTextSize(12f);
            xAxis.setTextColor(Color.parseColor("#BBBBBB"));
            // The x range runs half a slot past the first and last index, so each point sits in
            // the middle of its slot; 4 points give a range of -0.5 to 3.5.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(data.getPostData().size() - 0.5f);
            // One label per point, and the granularity of 1 keeps labels on whole indices only.
            xAxis.setLabelCount(data.getPostData().size());
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Extra bottom room fits the two-line labels that the formatter below produces.
            line_chart_view.setExtraBottomOffset(24f);
            xAxis.setValueFormatter((value, axis) -> {
                // The cast truncates toward zero, so an axis value of -0.5 becomes index 0, not
                // -1.
                int index = (int) value;
                if (index == -1) {
                    return "";
                } else if (value < data.getPostData().size()) {
                    // The 年 character becomes a line break and 月 is dropped, which puts the text
                    // before and after 年 on separate lines.
                    return data.getPostData().get(index).replace("年", "\n").replace("月", "");
                }
                return "";
            });
            xAxis.setTextColor(ContextCompat.getColor(line_chart_view.getContext(), R.color.text_level_3));
            if (data != null) {
                float minCount = data.getMinY();
                float maxCount = data.getMaxY();
                List<Entry> yValues = data.getyVals();
                List<String> arrayList = data.getPostData();
                LineDataSet set1 = new LineDataSet(yValues, "");
                set1.setColor(Color.parseColor("#ff0D90FF"));
                set1.setCircleColor(Color.parseColor("#ff278ae9"));
                set1.setCircleRadius(3f);
                set1.setLineWidth(1.0f);

                set1.setDrawCircleHole(false);
                LineData lineData = new LineData(set1);
                lineData.setValueTextColor(ContextCompat.getColor(line_chart_view.getContext(), R.color.text_level_1));
                lineData.setValueTextSize(12f);
                // Point values are shown as whole numbers by truncation, so 12.7 shows as 12.
                lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.valueOf((int) value));
                line_chart_view.setData(lineData);
                Matrix m = new Matrix();
                // Horizontal zoom grows by 4/30 per point, so 15 points give a zoom of 2.0 and the
                // chart scrolls, while 4 points would give about 0.53.
                m.postScale((yValues.size() * 4f) / 30f, 1f);
                line_chart_view.getViewPortHandler().refresh(m, line_chart_view, false);
                // With fewer than five points the view is reset to fit the screen, undoing the
                // zoom set above.
                if (yValues.size() < 5) {
                    line_chart_view.fitScreen();
                }
                // notifyDataSetChanged recomputes the chart's ranges from the new data, and
                // invalidate requests a redraw.
                line_chart_view.notifyDataSetChanged();
                line_chart_view.invalidate();
            }
        }
    }

    @Override
    public void getDataError() {
        // Only the no-data text changes; any chart already drawn stays on screen.
        if (line_chart_view != null && line_chart_view.getContext() != null) {
            line_chart_view.setNoDataText("暂无数据");
        }
    }

    @Override
    public void setPresenter(HasTopRecyclerContract.IHasTopRecyclerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void getData() {
        HashMap<String, Object> hashMap = RequestParams.getInstance().getParams();
        // This default request always uses the third interval, whichever tab is selected.
        hashMap.put("time_interval", titles[2]);
        presenter.getData(hashMap);
    }

    @Override
    public Context getContext() {
        return null;
    }
}
