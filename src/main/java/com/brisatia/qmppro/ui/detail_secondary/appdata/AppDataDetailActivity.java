/*
 * Shows one app's rank history as a line chart and its Android download counts as a bar chart, and
 * each chart can switch between a week range and a month range. onCreate builds the presenter,
 * which registers itself through setPresenter. onResume then binds the views, styles both charts
 * and calls initData, which hands the intent extras to the presenter before asking for week data.
 * The presenter answers through the View callbacks: the two update methods redraw the charts and
 * the set*Value methods fill the header texts.
 */
package com.brisatia.qmppro.ui.detail_secondary.appdata;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.response.GetAppDownloadResponseBean;
import com.brisatia.qmppro.common.bean.response.GetAppRankResponseBean;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;

import java.util.List;

public class AppDataDetailActivity extends BaseAppCompatActivity implements AppDataDetailContact.View {

    /**
     * Assigned by setPresenter while the presenter is being constructed in onCreate, so it is
     * already set when onResume uses it.
     */
    private AppDataDetailContact.Presenter mPresenter;

    @BindView(R.id.app_data_appstore_linechart)
    LineChart lineChart;

    @BindView(R.id.app_data_android_barchart)
    BarChart barChart;

    @BindView(R.id.app_data_appstore_week)
    TextView appstoreWeek;

    @BindView(R.id.app_data_appstore_month)
    TextView appstoreMonth;

    @BindView(R.id.app_data_android_week)
    TextView androidWeek;

    @BindView(R.id.app_data_android_month)
    TextView androidMonth;

    @BindView(R.id.detail_navbar_title)
    TextView title;

    @BindView(R.id.app_data_appstore_num_text)
    TextView score;

    @BindView(R.id.app_data_android_num_text)
    TextView down;

    /**
     * Held across updates so each chart keeps one data object; it is created on the first update
     * that reaches it.
     */
    private LineData lineData;
    private BarData bardata;

    private Toast noValue;

    @OnClick(R.id.detail_navbar_back)
    void back() {
        finish();
    }

    @Override
    protected void setPopMenu() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_data_detail_activity);
        // The presenter's constructor calls setPresenter on this activity, so the new object needs
        // no assignment here.
        new AppDataDetailPresenterImpl(this);
    }

    @Override
    public void setPresenter(AppDataDetailContact.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just once, so views are rebound, both charts restyled and
        // the tab listeners replaced each time the screen comes back.
        initView();
        initData();
    }

    private void initView() {
        // Must come first, because the chart and tab fields stay null until they are bound.
        ButterKnife.bind(this);
        setImmerseLayout();
        initLineChart();
        initBarChart();
        // Each tab asks the presenter for its range and then swaps the focus styles of the pair.
        // The highlight changes whether or not a request is sent, since the presenter ignores a
        // repeat of its current range.
        appstoreWeek.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.getAppRank(true);
                appstoreWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                appstoreWeek.setBackgroundResource(R.drawable.app_data_week_focus);
                appstoreMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                appstoreMonth.setBackgroundResource(R.drawable.app_data_month_unfocus);
            }
        });
        appstoreMonth.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.getAppRank(false);
                appstoreWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                appstoreWeek.setBackgroundResource(R.drawable.app_data_week_unfocus);
                appstoreMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                appstoreMonth.setBackgroundResource(R.drawable.app_data_month_focus);
            }
        });
        // The Android tabs follow the same pattern and drive the bar chart through getAppDownload.
        androidWeek.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.getAppDownload(true);
                androidWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                androidWeek.setBackgroundResource(R.drawable.app_data_week_focus);
                androidMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                androidMonth.setBackgroundResource(R.drawable.app_data_month_unfocus);
            }
        });
        androidMonth.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.getAppDownload(false);
                androidWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                androidWeek.setBackgroundResource(R.drawable.app_data_week_unfocus);
                androidMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                androidMonth.setBackgroundResource(R.drawable.app_data_month_focus);
            }
        });

    }

    private void initLineChart() {
        lineChart.setNoDataText("暂无相关数据");
        // Only the left Y axis carries labels.
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        Legend l = lineChart.getLegend();
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        l.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        l.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
        l.setTextSize(11f);
        // With no form drawn, the legend shows only the data set's label, which is the unit text,
        // above the chart's left edge.
        l.setForm(Legend.LegendForm.NONE);

        //不显示x轴网格
        lineChart.getXAxis().setDrawGridLines(false);
        //不显示说明
        Description des = new Description();
        // An empty description text keeps the chart from drawing its default description label.
        des.setText("");
        lineChart.setDescription(des);
        //关闭y轴缩放
        lineChart.setScaleYEnabled(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawTopYLabelEntry(true);
        //反转
        leftAxis.setInverted(true);
        //grid top space
        leftAxis.setSpaceTop(10);
        //textSize
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setGranularity(1f);
        // Starting the X axis at -0.4 leaves space to the left of the first point, which sits at x
        // = 0 and would otherwise lie on the axis line.
        xAxis.setAxisMinimum(-0.4f);  //这个值，X轴滑动到最左边的时候，会减少一个宽度
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
    }

    private void initBarChart() {
        barChart.setNoDataText("暂无相关数据");
        barChart.getAxisRight().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        Legend l = barChart.getLegend();
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        l.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        l.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
        l.setTextSize(11f);
        l.setForm(Legend.LegendForm.NONE);

        //不显示x轴网格
        barChart.getXAxis().setDrawGridLines(false);
        //不显示说明
        Description des = new Description();
        des.setText("");
        barChart.setDescription(des);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawTopYLabelEntry(true);
        //grid top space
        leftAxis.setSpaceTop(10);
        //textSize
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
        // Downloads start at zero, unlike the rank axis, whose minimum is set from the data on
        // each update.
        leftAxis.setAxisMinimum(0f);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.4f);  //这个值，X轴滑动到最左边的时候，会减少一个宽度
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));

    }

    private void initData() {
        // Must run before the two requests, because setExtras builds the request bean and the date
        // strings they use.
        mPresenter.setExtras(getIntent().getExtras());
        //默认一周数据
        mPresenter.getAppRank(true);
        mPresenter.getAppDownload(true);
        appstoreWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        appstoreWeek.setBackgroundResource(R.drawable.app_data_week_focus);
        appstoreMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        appstoreMonth.setBackgroundResource(R.drawable.app_data_month_unfocus);
        androidWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        androidWeek.setBackgroundResource(R.drawable.app_data_week_focus);
        androidMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        androidMonth.setBackgroundResource(R.drawable.app_data_month_unfocus);
    }

    @Override
    public void updateLineChatView(int min, int max, List<Entry> values, List<GetAppRankResponseBean.ListBean> dateList) {
        // When there are no points or no dates, the chart is cleared and falls back to its no-data
        // text.
        if (values == null || values.size() == 0 || dateList == null || dateList.size() == 0) {
            lineChart.clear();
            lineChart.notifyDataSetChanged();
            return;
        }
        LineDataSet lineDataSet = new LineDataSet(values, "单位/位");
        lineDataSet.setColor(Color.parseColor("#ff0D90FF")); // 线的颜色
        lineDataSet.setCircleColor(Color.parseColor("#ff278ae9")); // 圆点的颜色
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircleHole(false);
        if (lineData == null) {
            lineData = new LineData(lineDataSet);
            lineData.setValueTextColor(ContextCompat.getColor(getContext(), R.color.text_level_1));
            lineData.setValueTextSize(12f);

        } else {
            // The only data set sits at index 0, so this replaces the old points with the new
            // ones.
            lineData.removeDataSet(0);
            lineData.addDataSet(lineDataSet);
        }
        // Ranks are whole numbers, so the labels drop the fraction and 12.0 shows as 12.
        lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.valueOf((int) value));
        lineChart.setData(lineData);
        //如果图太长 需要重新设置
        Matrix matrix = new Matrix();
        // Zooms the X axis in proportion to the point count so that about 7.5 points fit on
        // screen. For example, 30 points give a factor of 4, and 14 points give about 1.87.
        matrix.postScale(values.size() * 4f / 30, 1f);
        lineChart.getViewPortHandler().refresh(matrix, lineChart, false);
        // Below ten points the zoom is undone, so 7 points (a factor of about 0.93) fill the width
        // instead of shrinking.
        if (values.size() < 10) {
            lineChart.fitScreen();
        }
        // The 0.4 margin keeps the smallest rank off the axis edge, and the range spans at least
        // six. For example, min 3 and max 5 give 2.6 to 9, while min 3 and max 20 give 2.6 to 20.
        lineChart.getAxisLeft().setAxisMinimum(min - 0.4f);
        if(max - min > 6) {
            lineChart.getAxisLeft().setAxisMaximum(max);
        }else {
            lineChart.getAxisLeft().setAxisMaximum(min + 6);
        }
        // Half a unit past the last index leaves room after the last point, as the -0.4 does
        // before the first.
        lineChart.getXAxis().setAxisMaximum((dateList.size() - 0.5f));
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis values are indexes into dateList, because the presenter set each entry's x
                // to its list position. The label is the date string with its first five
                // characters dropped, and a value past the end of the list prints as a raw number.
                int typeInt = (int) value;
                if (dateList.size() > typeInt) {
                    return dateList.get(typeInt).getUpDate().substring(5);
                } else {
                    return String.valueOf(value);
                }
            }
        });
        // Asks for one label per point, and granularity 1 keeps the labels on whole indexes.
        lineChart.getXAxis().setLabelCount(values.size());

        lineChart.invalidate();
    }

    @Override
    public void updateBarChatView(List<BarEntry> values, List<GetAppDownloadResponseBean.ListBean> dateList) {
        // Unlike the line chart, this method has no empty check; the presenter calls it only with
        // a non-empty list. Bar heights arrive already divided by 10000.
        BarDataSet barDataSet = new BarDataSet(values, "单位/万");
        barDataSet.setColor(ContextCompat.getColor(getContext(), R.color.text_color));
        barDataSet.setValueTextSize(12f);
        barDataSet.setFormLineWidth(0.5f);

        if (bardata == null) {
            bardata = new BarData(barDataSet);
            // Bar width is set only when the data object is created, and later updates keep it.
            bardata.setBarWidth(0.5f);
        } else {
            bardata.removeDataSet(0);
            bardata.addDataSet(barDataSet);
        }
        bardata.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });
        barChart.setData(bardata);

        //如果图太长 需要重新设置
        Matrix matrix = new Matrix();
        // Uses the same zoom rule as the line chart: a factor of values.size() * 4 / 30, undone by
        // fitScreen below ten bars.
        matrix.postScale(values.size() * 4f / 30, 1f);
        barChart.getViewPortHandler().refresh(matrix, barChart, false);
        if (values.size() < 10) {
            barChart.fitScreen();
        }

        // Left axis labels show whole numbers, so 2.5 shows as 2.
        barChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value);
            }
        });

        barChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int typeInt = (int) value;
                if (dateList.size() > typeInt) {
                    // Labels work the same way as on the line chart, using the download date.
                    return dateList.get(typeInt).getDateDownload().substring(5);
                } else {
                    return String.valueOf(value);
                }
            }
        });
        barChart.getXAxis().setLabelCount(values.size());
        barChart.invalidate();
    }

    @Override
    public void setTitleValue(String value) {
        title.setText(value);
    }

    @Override
    public void setScoreValue(String value) {
        score.setText(value);
    }

    @Override
    public void setDownValue(String value) {
        down.setText(value);
    }

    @Override
    public void noValue() {

    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the chart setup uses for colour lookups.
        return this;
    }
}
