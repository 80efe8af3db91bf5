// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils): maps chart values to pixels and back.
package com.github.mikephil.charting.utils;

/**
 * Maps an (x, y) value to pixels in the content rectangle of its ViewPortHandler, with the
 * user's zoom and scroll applied. For a horizontal bar chart x runs down and y runs right.
 */
public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;
    private boolean mInverted;
    private boolean mHorizontal;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Sets the value ranges shown in the content rectangle.
     */
    public void prepare(float xMin, float xMax, float yMin, float yMax, boolean inverted, boolean horizontal) {
        mXMin = xMin;
        mXRange = xMax - xMin == 0f ? 1f : xMax - xMin;
        mYMin = yMin;
        mYRange = yMax - yMin == 0f ? 1f : yMax - yMin;
        mInverted = inverted;
        mHorizontal = horizontal;
    }

    /**
     * Turns value pairs (x0, y0, x1, y1, …) into pixel pairs in place.
     */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler h = mViewPortHandler;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float fx = (pts[i] - mXMin) / mXRange;
            float fy = (pts[i + 1] - mYMin) / mYRange;
            if (mInverted) {
                fy = 1f - fy;
            }
            float px;
            float py;
            if (mHorizontal) {
                px = h.contentLeft() + fy * h.contentWidth() * h.getScaleX() + h.getTransX();
                py = h.contentTop() + fx * h.contentHeight() * h.getScaleY() + h.getTransY();
            } else {
                px = h.contentLeft() + fx * h.contentWidth() * h.getScaleX() + h.getTransX();
                py = h.contentBottom() - fy * h.contentHeight() * h.getScaleY() - h.getTransY();
            }
            pts[i] = px;
            pts[i + 1] = py;
        }
    }
}
