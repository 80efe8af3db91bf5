// Stand-in for MPAndroidChart (com.github.mikephil.charting.data): a set of bars.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Bars drawn in the set's colours.
 */
public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}
