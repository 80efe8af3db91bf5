// Stand-in for MPAndroidChart (com.github.mikephil.charting.data): the bar sets of a chart.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Bar sets and the width of a bar, in x units.
 */
public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
