/*
 * Clips the image view to a rectangle with 4dp rounded corners by filling the two path hooks of
 * AbsRoundImageView: one path covers the whole view and the other traces its border.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brisatia.qmppro.common.components.roundimage.AbsRoundImageView;

/**
 * An image view with rounded corners (4dp).
 */
public class RoundImageView extends AbsRoundImageView {

    private final float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        // Converts 4dp to px with the screen density, so at density 2.0 the radius is 8px, used as
        // both the x and y radius of every corner.
        mRadius = 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void initRoundPath() {
        roundPath.reset();
        roundPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void initBorderPath() {
        borderPath.reset();
        // Inset by half the stroke, so that the border stays inside the view.
        float inset = 0.5f * borderWidth;
        // For example, with a 4px border on a 100x100 view, the rectangle runs from 2 to 98 on
        // each axis.
        borderPath.addRoundRect(new RectF(inset, inset, getWidth() - inset, getHeight() - inset), mRadius, mRadius, Path.Direction.CW);
    }
}
