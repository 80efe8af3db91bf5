// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter): the axis label formatter the app implements.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns an axis label value into the text drawn for it.
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
