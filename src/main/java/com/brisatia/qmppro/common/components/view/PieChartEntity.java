package com.brisatia.qmppro.common.components.view;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

/**
 * Fills a pie chart with slices in the given colours and sets where their labels and values go;
 * the hole and the legend are set afterwards through this entity.
 */
public class PieChartEntity {

    private final PieChart mChart;

    /**
     * labels name the slices in entry order; the chart's legend shows each entry's own label.
     */
    public PieChartEntity(PieChart chart, List<PieEntry> entries, String[] labels, int[] colors, float valueTextSize,
                          int valueTextColor, PieDataSet.ValuePosition labelPosition, PieDataSet.ValuePosition valuePosition) {
        this(chart, entries, labels, colors, valueTextSize, valueTextColor, labelPosition, valuePosition, null);
    }

    /**
     * formatter writes each slice's value text; null keeps the chart's own.
     */
    public PieChartEntity(PieChart chart, List<PieEntry> entries, String[] labels, int[] colors, float valueTextSize,
                          int valueTextColor, PieDataSet.ValuePosition labelPosition, PieDataSet.ValuePosition valuePosition,
                          IValueFormatter formatter) {
        mChart = chart;
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setValueTextSize(valueTextSize);
        dataSet.setValueTextColor(valueTextColor);
        dataSet.setXValuePosition(labelPosition);
        dataSet.setYValuePosition(valuePosition);
        if (formatter != null) {
            dataSet.setValueFormatter(formatter);
        }
        chart.getDescription().setEnabled(false);
        chart.setData(new PieData(dataSet));
    }

    /**
     * A hole of holeRadius (percent of the pie radius) in holeColor, ringed by a see-through
     * circle of transparentRadius in transparentColor.
     */
    public void setHoleEnabled(int holeColor, float holeRadius, int transparentColor, float transparentRadius) {
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(holeColor);
        mChart.setHoleRadius(holeRadius);
        mChart.setTransparentCircleColor(transparentColor);
        mChart.setTransparentCircleRadius(transparentRadius);
    }

    public void setLegendEnabled(boolean enabled) {
        mChart.getLegend().setEnabled(enabled);
    }
}
