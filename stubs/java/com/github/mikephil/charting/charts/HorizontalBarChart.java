// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts): the bar chart with bars lying sideways.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Bars growing to the right, the x axis running down the left side with its labels.
 */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }

    /**
     * Labels right-aligned left of the content, one per label value, and grid lines across.
     */
    @Override
    protected void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        // The labels always go on the left of the content here, whatever the x axis position is
        // set to, unlike MPAndroidChart, which puts them on the left or right according to
        // XAxisPosition.
        float left = mViewPortHandler.contentLeft();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(1f);
        mTextPaint.setTextSize(mXAxis.getTextSize());
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float[] pts = {mXAxis.mEntries[i], 0f};
            mLeftAxisTransformer.pointValuesToPixel(pts);
            float y = pts[1];
            if (y < mViewPortHandler.contentTop() - 1f || y > mViewPortHandler.contentBottom() + 1f) {
                continue;
            }
            if (mXAxis.isDrawGridLinesEnabled()) {
                mRenderPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(left, y, mViewPortHandler.contentRight(), y, mRenderPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = mXAxis.getFormattedLabel(i);
                if (label != null) {
                    canvas.drawText(label, left - XAxisRenderer.labelOffset(), y + Utils.calcTextHeight(mTextPaint) / 3f, mTextPaint);
                }
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mRenderPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(left, mViewPortHandler.contentTop(), left, mViewPortHandler.contentBottom(), mRenderPaint);
        }
    }
}
