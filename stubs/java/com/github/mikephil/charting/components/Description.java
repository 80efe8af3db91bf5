// Stand-in for MPAndroidChart (com.github.mikephil.charting.components): the chart description text.
package com.github.mikephil.charting.components;

/**
 * Text drawn in the bottom right corner of a chart.
 */
public class Description extends ComponentBase {
    private String mText = "Description Label";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
