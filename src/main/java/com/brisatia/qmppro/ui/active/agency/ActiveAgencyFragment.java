/*
 * Shows a list of active agencies beneath a header that holds a combined bar-and-line chart and
 * year and month spinners. newInstance creates a presenter; on view creation the fragment sets up
 * the list and asks for the current year's data. The chart is assigned only in getHeaderView, so
 * that method must run before updateData. updateData draws each item's count as a bar on the left
 * axis and its money as a line on the right. Each spinner choice rebuilds the time string and
 * requests data again.
 */
package com.brisatia.qmppro.ui.active.agency;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.brisatia.qmppro.common.bean.response.AgencyTrendChartResponseBean;
import com.brisatia.qmppro.common.utils.CustomXAxisRenderer;
import com.wukangjie.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActiveAgencyFragment extends BaseFragment implements ActiveAgencyContract.View {

    @BindView(R.id.fa_recycler)
    RecyclerView mRecyclerView;//列表控件

    /**
     * Assigned only through setPresenter; initData calls it, so it must be set before the view is
     * created.
     */
    private ActiveAgencyContract.Presenter mPresenter;

	private CombinedChart combinedChart;

	/**
	 * Backs the month spinner and is rebuilt in place when the year changes, so the month listener
	 * reads the current entries by position.
	 */
	private List<String> mMonths;
	private NiceSpinner mYearSpinner, mMonthSpinner;

	/**
	 * From initData it holds digits only; from the year spinner it carries the "年" suffix, which
	 * is stripped before each request.
	 */
	private String currentYear;
	/**
	 * Month digits without "月", "全部" for the whole year, or empty; both empty and "全部" leave the
	 * month out of the request.
	 */
	private String currentMonth = "";

	public static ActiveAgencyFragment newInstance() {
		Bundle args = new Bundle();
		ActiveAgencyFragment fragment = new ActiveAgencyFragment();
		fragment.setArguments(args);
		new ActiveAgencyPresenterImpl(fragment);
		return fragment;
	}

	@Override
	protected BasePresenter getPresenter() {
		return mPresenter;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_active_agency, container, false);
		mUnbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
		initData();
	}

	private void initView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		mRecyclerView.setNestedScrollingEnabled(true);
	}


	private void initData() {
		currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		// currentMonth is still empty here, so the first request carries only the year digits.
		mPresenter.getFirstData(currentYear + currentMonth);
	}

	@Override
	public void setPresenter(ActiveAgencyContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	public RecyclerView getRecyclerView() {
		return mRecyclerView;
	}

	@Override
	public void updateAdapter(ActiveAgencyAdapter adapter) {
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public void updateData(List<AgencyTrendChartResponseBean.ListBean> data) {
		// Replaces the loading text set in getHeaderView, so an empty result reads as no data.
		combinedChart.setNoDataText("暂无数据");
		if (null == data || 0 == data.size()) {
			// Clearing removes the old data, so a filter with no results does not leave the
			// previous chart on screen.
			combinedChart.clear();
			combinedChart.notifyDataSetChanged();
			return;
		}
		if (data.size() > 0) {
			combinedChart.setDrawBorders(false);
			combinedChart.getDescription().setEnabled(false);
			combinedChart.setPinchZoom(false);//设置x轴和y轴能否同时缩放
			combinedChart.animateY(1500);//设置动画

			combinedChart.setDrawGridBackground(false);

			combinedChart.setScaleXEnabled(false);
			combinedChart.setScaleYEnabled(false);

			combinedChart.setMinimumHeight(800);
			combinedChart.setExtraBottomOffset(18f);//防止标签遮挡
			combinedChart.setXAxisRenderer(new CustomXAxisRenderer(combinedChart.getViewPortHandler(),
					combinedChart.getXAxis(), combinedChart.getTransformer(YAxis.AxisDependency.LEFT)));


			// With more than 10 items the chart opens zoomed to at least 3x horizontally, so bars
			// and labels stay readable and the user pans to see the rest.
			if (data.size() > 10) {
				combinedChart.setScaleMinima(3f, 1.0f);
			} else {
				combinedChart.setScaleMinima(1.0f, 1.0f);
			}

			Legend l = combinedChart.getLegend();
			l.setEnabled(false);
			l.setForm(Legend.LegendForm.DEFAULT);
			l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

			XAxis xAxis = combinedChart.getXAxis();
			xAxis.setDrawGridLines(false);
			xAxis.setDrawAxisLine(false);
			xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
			// Bars sit at integer x values from 0 to size-1, and half a unit of padding at each
			// end keeps the outer bars whole; with 4 items the axis spans -0.5 to 3.5.
			xAxis.setAxisMinimum(-0.5f);
			xAxis.setAxisMaximum((float) data.size() - 0.5f);
			xAxis.setTextSize(9f);
			xAxis.setGranularity(1f);
			xAxis.setLabelRotationAngle(-45f);
			xAxis.setLabelCount(data.size());
			xAxis.setDrawAxisLine(false);
			xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
			// Maps a bar's x index back to the item's name; values outside 0..size-1, such as the
			// -0.5 ends, get an empty label.
			xAxis.setValueFormatter((value, axis) -> {
				if (value < 0 || data.size() <= value) {
					return "";
				}
				return data.get((int) value).getName();
			});
			//配置左侧Y轴
			YAxis yAxis = combinedChart.getAxisLeft();
			yAxis.setAxisMinimum(0);
			yAxis.setGranularity(1f);
			yAxis.setLabelCount(10);
			yAxis.setDrawAxisLine(false);
			yAxis.setDrawGridLines(false);
			yAxis.setTextColor(Color.parseColor("#BBBBBB"));
			yAxis.setGridColor(Color.parseColor("#BBBBBB"));
			yAxis.setAxisLineColor(Color.parseColor("#BBBBBB"));
			yAxis.setValueFormatter((value, axis) -> {
				// Truncates each label to a whole number: 2.7 shows as 2.
				int intValue = (int) value;
				if (data.size() > 0) {
					return String.valueOf(intValue);
				}
				return "";
			});
			//配置右侧Y轴
			YAxis rightYAxis = combinedChart.getAxisRight();
			rightYAxis.setAxisMinimum(0);
			rightYAxis.setGranularity(1f);
			rightYAxis.setLabelCount(10);
			rightYAxis.setDrawAxisLine(false);
			rightYAxis.setGridColor(Color.parseColor("#BBBBBB"));
			rightYAxis.setTextColor(Color.parseColor("#BBBBBB"));
			rightYAxis.setAxisLineColor(Color.parseColor("#BBBBBB"));

			List<BarEntry> barEntries = new ArrayList<>();
			// One entry per item at index i, so bar i, line point i and label i all describe the
			// same item.
			for (int i = 0; i < data.size(); i++) {
				barEntries.add(new BarEntry(i, Float.valueOf(data.get(i).getCount())));
			}
			BarDataSet barDataSet = new BarDataSet(barEntries, "");
			barDataSet.setColor(Color.parseColor("#77C7D4"));
			barDataSet.setValueTextColor(Color.parseColor("#77C7D4"));
			barDataSet.setValueTextSize(12f);
			barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
			barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.valueOf((int) entry.getY()));
			BarData barData = new BarData();
			barData.addDataSet(barDataSet);
			// Fewer than 10 bars get a width of 0.5 / (10 - count): 4 items give 0.5/6 ≈ 0.083 and
			// 9 items give 0.5. Ten or more use 0.5.
			if (barEntries.size() < 10 && barEntries.size() > 0) {
				barData.setBarWidth(0.5f / (10 - barEntries.size()));
			} else {
				barData.setBarWidth(0.5f);
			}

			List<Entry> lineEntries = new ArrayList<>();
			for (int i = 0; i < data.size(); i++) {
				lineEntries.add(new Entry(i, Float.valueOf(data.get(i).getMoney())));
			}
			LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
			lineDataSet.setColor(Color.parseColor("#E8A720"));
			lineDataSet.setCircleColor(Color.parseColor("#E8A720"));
			lineDataSet.setDrawValues(false);
			lineDataSet.setLineWidth(1f);
			lineDataSet.setValueTextSize(12f);
			lineDataSet.setHighlightEnabled(true);
			lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
			LineData lineData = new LineData();
			lineData.addDataSet(lineDataSet);

			CombinedData combinedData = new CombinedData();
			// CombinedData holds the bar and line data side by side, so the chart draws both
			// layers on one x axis.
			combinedData.setData(barData);
			combinedData.setData(lineData);
			combinedChart.setData(combinedData);
			combinedChart.invalidate();
		} else {
			combinedChart.setData(null);
			combinedChart.invalidate();
		}
	}

	@Override
	public android.view.View getHeaderView() {
		View headerView = LayoutInflater.from(mActivity).inflate(R.layout.active_agency_header, null);
		combinedChart = headerView.findViewById(R.id.fa_bar_chart);
		// Shown until updateData replaces it.
		combinedChart.setNoDataText(getContext().getString(R.string.chart_loading_tv));
		combinedChart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.chart_loading_tv));
		mYearSpinner = headerView.findViewById(R.id.fa_year_spinner);
		mMonthSpinner = headerView.findViewById(R.id.fa_month_spinner);

		Calendar calendar = Calendar.getInstance();
		int yearCurrent = calendar.get(Calendar.YEAR);
		int monthCurrent = calendar.get(Calendar.MONTH) + 1;
		mMonths = new ArrayList<>();
		currentYear = String.valueOf(yearCurrent);

		List<String> years = new ArrayList<>();
		// Five years, newest first: the current year and the four before it, each ending in "年".
		for (int i = yearCurrent; i > yearCurrent - 5; i--) {
			years.add(i + "年");
		}
		// "全部" comes first, then months from the current month down to 1; in month 3 the list is
		// 全部, 3月, 2月, 1月.
		mMonths.add("全部");
		for (int i = monthCurrent; i > 0; i--) {
			mMonths.add(i + "月");
		}

		mYearSpinner.setSelectedIndex(0);
		mYearSpinner.attachDataSource(years);
		mYearSpinner.setPopupWindowWidth(240);
		// Choosing a year rebuilds the month list: up to the current month for the current year,
		// 12 months otherwise. The month filter is reset to the whole year.
		mYearSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
			currentYear = years.get(position);
			mMonths.clear();
			mMonths.add("全部");
			// Index 0 is the current year, because the year list runs newest first.
			if (position == 0) {
				for (int i = monthCurrent; i > 0; i--) {
					mMonths.add(i + "月");
				}
			}else {
				for (int i = 12; i > 0; i--) {
					mMonths.add(i + "月");
				}
			}
			// With the month cleared, the request built below carries only the year.
			currentMonth = "";
			mMonthSpinner.setSelectedIndex(0);
			mMonthSpinner.attachDataSource(mMonths);
			String times = "";
			times += currentYear.replace("年", "");
			times += (TextUtils.isEmpty(currentMonth) || TextUtils.equals(currentMonth, "全部") ? "" : (Integer.valueOf(currentMonth) > 9 ? currentMonth : "0" + currentMonth));
			mPresenter.getFirstData(times);
		});
		mMonthSpinner.setSelectedIndex(0);
		mMonthSpinner.attachDataSource(mMonths);
		mMonthSpinner.setPopupWindowWidth(160);
		mMonthSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
			// Removing "月" turns "3月" into "3"; "全部" stays as it is, so that choice sends the year
			// alone.
			currentMonth = mMonths.get(position);
			currentMonth = currentMonth.replace("月", "");
			String times = "";
			times += currentYear.replace("年", "");
			// Months 1 to 9 are padded, so "3" becomes "03" while "10" stays; the request is the
			// year digits followed by these two digits.
			times += (TextUtils.isEmpty(currentMonth) || TextUtils.equals(currentMonth, "全部") ? "" : (Integer.valueOf(currentMonth) > 9 ? currentMonth : "0" + currentMonth));
			mPresenter.getFirstData(times);
		});
		return headerView;
	}
}
