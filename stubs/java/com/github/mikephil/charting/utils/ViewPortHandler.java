// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils): the chart's drawing area and zoom.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * The rectangle the data is drawn in and the user's zoom and scroll of it: a horizontal and
 * vertical scale (at least the minimum scales) and a translation that keeps the zoomed content
 * covering the rectangle.
 */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX;
    private float mTransY;
    private float mMinScaleX = 1f;
    private float mMinScaleY = 1f;

    /**
     * Takes the scale and translation of newMatrix as the new zoom.
     */
    public void refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] values = new float[9];
        newMatrix.getValues(values);
        mScaleX = values[Matrix.MSCALE_X];
        mScaleY = values[Matrix.MSCALE_Y];
        mTransX = values[Matrix.MTRANS_X];
        mTransY = values[Matrix.MTRANS_Y];
        limitTransAndScale();
        if (invalidate) {
            chart.invalidate();
        }
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left, right), Math.max(top, bottom));
        limitTransAndScale();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    /**
     * Resets zoom and scroll, and the minimum scales, so the whole content fits.
     */
    public void fitScreen() {
        mMinScaleX = 1f;
        mMinScaleY = 1f;
        mScaleX = 1f;
        mScaleY = 1f;
        mTransX = 0f;
        mTransY = 0f;
    }

    public void setMinimumScaleX(float minScaleX) {
        mMinScaleX = Math.max(minScaleX, 1f);
        limitTransAndScale();
    }

    public void setMinimumScaleY(float minScaleY) {
        mMinScaleY = Math.max(minScaleY, 1f);
        limitTransAndScale();
    }

    /**
     * Scrolls by dx, dy pixels, kept within the zoomed content.
     */
    public void translate(float dx, float dy) {
        mTransX += dx;
        mTransY += dy;
        limitTransAndScale();
    }

    private void limitTransAndScale() {
        mScaleX = Math.max(mScaleX, mMinScaleX);
        mScaleY = Math.max(mScaleY, mMinScaleY);
        float maxTransX = -mContentRect.width() * (mScaleX - 1f);
        float maxTransY = -mContentRect.height() * (mScaleY - 1f);
        mTransX = Math.min(Math.max(mTransX, Math.min(maxTransX, 0f)), 0f);
        mTransY = Math.min(Math.max(mTransY, Math.min(maxTransY, 0f)), 0f);
    }
}
