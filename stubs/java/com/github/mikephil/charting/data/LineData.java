// Stand-in for MPAndroidChart (com.github.mikephil.charting.data): the line sets of a chart.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Line sets.
 */
public class LineData extends ChartData<LineDataSet> {

    public LineData() {
        super();
    }

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }

    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
