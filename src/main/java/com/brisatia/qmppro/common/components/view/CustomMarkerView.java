/*
 * Chart marker for MPAndroidChart that shows a highlighted entry's Y value with a fixed label and
 * its attached data object as the time text, positioned centred over the touched point.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.brisatia.qmppro.R;

public class CustomMarkerView extends MarkerView {
    private final TextView timeView;
    private final TextView valueView;

    public CustomMarkerView(Context context) {
        super(context, R.layout.sercusties_line_marker);

        timeView = findViewById(R.id.marker_date);
        valueView = findViewById(R.id.marker_value);
    }

    @Override
    public void setChartView(Chart chart) {
        super.setChartView(chart);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Set before super.refreshContent so the library measures the marker with the new text.
        valueView.setText("股价：" + e.getY());
        // String.valueOf turns an entry with no data object into the text "null".
        timeView.setText(String.valueOf(e.getData()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Halving with >> 1 centres the marker on the point, e.g. a 200 by 80 marker gets offset
        // (-100, -40).
        return new MPPointF(-(getWidth() >> 1), -(getHeight() >> 1));
    }
}
