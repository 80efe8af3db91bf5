// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils): a point of two floats.
package com.github.mikephil.charting.utils;

/**
 * A point, or an offset, or an anchor given as fractions of a text box.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
