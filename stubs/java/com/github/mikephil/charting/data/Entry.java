// Stand-in for MPAndroidChart (com.github.mikephil.charting.data): one value of a chart.
package com.github.mikephil.charting.data;

/**
 * A value at position x with height y, and any object the app attaches to it.
 */
public class Entry {
    private final float mX;
    private final float mY;
    private Object mData;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        mData = data;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public Object getData() {
        return mData;
    }
}
