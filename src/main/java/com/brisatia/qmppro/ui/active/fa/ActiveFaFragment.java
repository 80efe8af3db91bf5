/*
 * Shows financial-advisor trend data as a header chart above a paged list, with year and month
 * spinners that choose the time interval. newInstance creates the presenter, and the presenter
 * stores itself here through setPresenter. Once the view exists, initData requests the current
 * year. On that first request the presenter builds its adapter, which calls getHeaderView to
 * inflate the chart and spinners, so combinedChart is set before updateData draws into it. Each
 * spinner choice turns the selected year and month into an interval string and starts a new query
 * through getFirstData.
 */
package com.brisatia.qmppro.ui.active.fa;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.brisatia.qmppro.common.bean.response.FaTrendChartResponseBean;
import com.brisatia.qmppro.common.utils.CustomXAxisRenderer;
import com.wukangjie.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActiveFaFragment extends BaseFragment implements ActiveFaContract.View {

    private ActiveFaContract.Presenter mPresenter;
    @BindView(R.id.fa_recycler) RecyclerView mRecyclerView;
    private CombinedChart combinedChart;
    private NiceSpinner mYearSpinner, mMonthSpinner;
    /**
     * Month labels shown by the month spinner; the year listener clears and refills this same
     * list.
     */
    private List<String> mMonths;
    /**
     * Holds either a bare year or a spinner label with the "年" suffix, so every use strips that
     * suffix first.
     */
    private String currentYear;
    /**
     * Empty means the whole year; otherwise a month number without the "月" suffix.
     */
    private String currentMonth = "";

    public static ActiveFaFragment newInstance() {
        
        Bundle args = new Bundle();
        
        ActiveFaFragment fragment = new ActiveFaFragment();
        fragment.setArguments(args);
        // The presenter's constructor calls setPresenter on this fragment, which fills mPresenter
        // before any view method runs.
        new ActiveFaPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_fa, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setNestedScrollingEnabled(true);
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR) + "";
        // currentMonth is still empty here, so the first query covers the whole current year.
        mPresenter.getFirstData(calendar.get(Calendar.YEAR) + currentMonth);
    }

    @Override
    public void setPresenter(ActiveFaContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ActiveFaAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateData(List<FaTrendChartResponseBean.ListBean> data) {
        // An empty list clears the chart instead of drawing it.
        if (data.size() > 0) {
            combinedChart.setDrawBorders(false);
            combinedChart.getDescription().setEnabled(false);
            combinedChart.setPinchZoom(false);
            combinedChart.animateY(1500);
            combinedChart.setDrawGridBackground(false);
            combinedChart.setScaleXEnabled(false);
            combinedChart.setScaleYEnabled(false);
            // Chart setup is repeated on every first-page reply because each new interval replaces
            // the data.
            combinedChart.setMinimumHeight(800);
            combinedChart.setExtraBottomOffset(18);
            combinedChart.setXAxisRenderer(new CustomXAxisRenderer(combinedChart.getViewPortHandler(), combinedChart.getXAxis(), combinedChart.getTransformer(YAxis.AxisDependency.LEFT)));
            // With more than 10 rows the chart starts stretched threefold on the x axis, so about
            // a third of the bars show and the rest are reached by scrolling.
            if (data.size() > 10) {
                combinedChart.setScaleMinima(3f, 1f);
            }else {
                combinedChart.setScaleMinima(1f, 1f);
            }

            //图例
            Legend legend = combinedChart.getLegend();
            legend.setEnabled(false);
            legend.setForm(Legend.LegendForm.DEFAULT);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

            //设置x轴
            XAxis xAxis = combinedChart.getXAxis();
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
            // Bars sit at integer indexes, so a range of -0.5 to size-0.5 leaves half a slot on
            // each side; 4 rows give -0.5 to 3.5.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(data.size() - 0.5f);
            xAxis.setTextSize(9);
            xAxis.setGranularity(1f);
            xAxis.setLabelRotationAngle(-45f);
            xAxis.setLabelCount(data.size());
            xAxis.setDrawAxisLine(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Axis values are row indexes, mapped back to row names; values outside the list get a
            // blank label.
            xAxis.setValueFormatter((value, axis) -> {
                if (value >= 0 && data.size() > value) {
                    return data.get((int)value).getName();
                }else {
                    return "";
                }
            });

            //设置左坐标轴
            YAxis axisLeft = combinedChart.getAxisLeft();
            axisLeft.setAxisMinimum(0f);
            axisLeft.setGranularity(1f);
            axisLeft.setLabelCount(10);
            axisLeft.setDrawAxisLine(false);
            axisLeft.setDrawGridLines(false);
            axisLeft.setTextColor(Color.parseColor("#BBBBBB"));
            axisLeft.setGridColor(Color.parseColor("#BBBBBB"));
            axisLeft.setAxisLineColor(Color.parseColor("#BBBBBB"));
            axisLeft.setValueFormatter((value, axis) -> {
                if (data.size() > 0) {
                    return String.valueOf((int)value);
                }else {
                    return "";
                }
            });

            //设置右坐标轴
            YAxis axisRight = combinedChart.getAxisRight();
            axisRight.setAxisMinimum(0f);
            axisRight.setGranularity(1f);
            axisRight.setLabelCount(10);
            axisRight.setDrawAxisLine(false);
            axisRight.setGridColor(Color.parseColor("#BBBBBB"));
            axisRight.setTextColor(Color.parseColor("#BBBBBB"));
            axisRight.setAxisLineColor(Color.parseColor("#BBBBBB"));

            //设置柱状图
            List<BarEntry> barEntries = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // Bar i is row i's count and is plotted against the left axis.
                barEntries.add(new BarEntry(i, Float.valueOf(data.get(i).getCount())));
            }
            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            barDataSet.setColor(Color.parseColor("#77C7D4"));
            barDataSet.setValueTextColor(Color.parseColor("#77C7D4"));
            barDataSet.setValueTextSize(12);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                return String.valueOf((int)entry.getY());
            });
            BarData barData = new BarData();
            barData.addDataSet(barDataSet);
            // For 1 to 9 bars the width is 0.5/(10-n), e.g. 4 bars give 0.5/6, about 0.083, and 9
            // bars give 0.5; 10 or more bars use 0.5.
            if (barEntries.size() < 10 && barEntries.size() > 0) {
                barData.setBarWidth(0.5f / (10 - barEntries.size()));
            }else {
                barData.setBarWidth(0.5f);
            }

            //设置折线图
            List<Entry> lineEntries = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // The line shows each row's money value on the right axis, so it has its own
                // scale, independent of the bar counts.
                lineEntries.add(new Entry(i, Float.valueOf(data.get(i).getMoney())));
            }
            LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
            lineDataSet.setColor(Color.parseColor("#E8A720"));
            lineDataSet.setCircleColor(Color.parseColor("#E8A720"));
            lineDataSet.setDrawValues(false);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setValueTextSize(12);
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            LineData lineData = new LineData();
            lineData.addDataSet(lineDataSet);

            CombinedData combinedData = new CombinedData();
            combinedData.setData(barData);
            combinedData.setData(lineData);

            combinedChart.setData(combinedData);
            combinedChart.invalidate();
        }else {
            combinedChart.setData(null);
            combinedChart.invalidate();
        }
    }

    @Override
    public View getHeaderView() {
        // Inflated once per adapter, since the presenter builds its adapter only on the first
        // query; this also assigns the chart that updateData draws into.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.active_fa_header, null);
        combinedChart = view.findViewById(R.id.fa_bar_chart);
        mYearSpinner = view.findViewById(R.id.fa_year_spinner);
        mMonthSpinner = view.findViewById(R.id.fa_month_spinner);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        mMonths = new ArrayList<>();
        currentYear = String.valueOf(year);

        List<String> years = new ArrayList<>();
        // The five most recent years, newest first, e.g. year Y gives "Y年" down to "(Y-4)年".
        for (int i = year; i > year - 5; i --) {
            years.add(i + "年");
        }
        mMonths.add("全部");
        // "全部" comes first, then months from the current one down to 1, so months that have not
        // come yet are never offered.
        for (int i = month; i > 0; i --) {
            mMonths.add(i + "月");
        }

        mYearSpinner.setSelectedIndex(0);
        mYearSpinner.attachDataSource(years);
        mYearSpinner.setPopupWindowWidth(240);
        mYearSpinner.setOnSpinnerItemSelectedListener((parent, view1, position, id) -> {
            currentYear = years.get(position);
            mMonths.clear();
            mMonths.add("全部");
            // Position 0 is the current year and offers only the months so far; earlier years
            // offer all 12.
            if (position == 0) {
                for (int i = month; i > 0; i --) {
                    mMonths.add(i + "月");
                }
            }else {
                for (int i = 12; i > 0; i --) {
                    mMonths.add(i + "月");
                }
            }
            // The month spinner goes back to "全部" for the new year, so the whole year is sent.
            currentMonth = "";
            mMonthSpinner.setSelectedIndex(0);
            mMonthSpinner.attachDataSource(mMonths);
            String string = currentYear.replace("年", "");
            string += !TextUtils.isEmpty(currentMonth) && !TextUtils.equals(currentMonth, "全部") ?
                    (Integer.valueOf(currentMonth) > 9 ? currentMonth : "0" + currentMonth) : "";
            mPresenter.getFirstData(string);
        });

        mMonthSpinner.setSelectedIndex(0);
        mMonthSpinner.attachDataSource(mMonths);
        mMonthSpinner.setPopupWindowWidth(160);
        mMonthSpinner.setOnSpinnerItemSelectedListener((parent, view12, position, id) -> {
            // The label loses its "月" suffix, e.g. "3月" becomes "3", while "全部" is kept and then
            // excluded by the check below.
            currentMonth = mMonths.get(position);
            currentMonth = currentMonth.replace("月", "");
            String string = currentYear.replace("年", "");
            // Months below 10 get a leading zero, e.g. "Y年" with month 3 gives "Y03", month 11
            // gives "Y11", and "全部" gives just "Y".
            string += !TextUtils.isEmpty(currentMonth) && !TextUtils.equals(currentMonth, "全部") ?
                    (Integer.valueOf(currentMonth) > 9 ? currentMonth : "0" + currentMonth) : "";
            mPresenter.getFirstData(string);
        });

        return view;
    }
}
