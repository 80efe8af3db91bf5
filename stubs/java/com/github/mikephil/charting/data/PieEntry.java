// Stand-in for MPAndroidChart (com.github.mikephil.charting.data): one pie slice.
package com.github.mikephil.charting.data;

/**
 * A slice of a pie: its value (kept as y) and its label.
 */
public class PieEntry extends Entry {
    private String mLabel;

    public PieEntry(float value, String label) {
        super(0f, value);
        mLabel = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }
}
