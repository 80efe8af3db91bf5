// Stand-in for MPAndroidChart (com.github.mikephil.charting.highlight): a selected value of a chart.
package com.github.mikephil.charting.highlight;

/**
 * Names one entry of a chart: its x and y, the index of its data set and, in a combined chart,
 * the index of the data (bars, lines) holding that set.
 */
public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private int mDataIndex = -1;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getDataIndex() {
        return mDataIndex;
    }

    public void setDataIndex(int dataIndex) {
        mDataIndex = dataIndex;
    }
}
