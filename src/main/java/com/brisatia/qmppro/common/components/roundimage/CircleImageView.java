/*
 * Shows its image as a circle: the measured size is made square, and both paths are circles
 * centred in the view whose radius is half the shorter side. The border circle is pulled in by
 * half the border width. Both path builders read getWidth() and getHeight(), which stay 0 until
 * the view has been laid out, so they only produce a real circle after layout.
 */
package com.brisatia.qmppro.common.components.roundimage;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 圆形头像
 */

public class CircleImageView extends AbsRoundImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.initAttrs(attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the larger measured side, so an 80×100 result becomes 100×100 rather than being
        // cropped.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void initRoundPath() {
        roundPath.reset();
        int width = getWidth();
        int height = getHeight();
        // Using the shorter side keeps the circle inside the view even if the final size is not
        // square.
        float radius = 0.5f * Math.min(width, height);
        roundPath.addCircle(0.5f * width, 0.5f * height, radius, Path.Direction.CW);
    }

    @Override
    protected void initBorderPath() {
        borderPath.reset();
        // A stroke drawn on this path is centred on it, so the radius is pulled in by half the
        // stroke width. For example, a 100 px view with borderWidth 4 gives radius 50 − 2 = 48,
        // and the stroke's outer edge lands exactly on the view edge.
        float f = 0.5f * this.borderWidth;
        int width = getWidth();
        int height = getHeight();
        float radius = 0.5f * Math.min(width, height);
        borderPath.addCircle(0.5f * width, 0.5f * height, radius - f, Path.Direction.CW);
    }
}
