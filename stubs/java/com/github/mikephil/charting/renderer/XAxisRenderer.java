// Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer): draws the x axis of a bar or line chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the x axis labels below (or above) the content rectangle, its grid lines and its line.
 * Each label goes through drawLabel, which subclasses may replace.
 */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /**
     * Distance between the content rectangle and the labels.
     */
    public static float labelOffset() {
        // This stub fixes the offset at 5 dp, whereas MPAndroidChart uses the axis's own y offset,
        // which the app can change.
        return Utils.convertDpToPixel(5f);
    }

    private float pixelX(float value) {
        float[] pts = {value, 0f};
        mTrans.pointValuesToPixel(pts);
        return pts[0];
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // Every position other than BOTTOM draws above the content here. MPAndroidChart also
        // places labels for its inside and both-sided positions.
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float angle = mXAxis.getLabelRotationAngle();
        MPPointF anchor = angle != 0f
                ? new MPPointF(angle < 0 ? 1f : 0f, 0.5f)
                : new MPPointF(0.5f, bottom ? 0f : 1f);
        float y = bottom ? mViewPortHandler.contentBottom() + labelOffset()
                : mViewPortHandler.contentTop() - labelOffset();
        float tolerance = 1f;
        float[] entries = mXAxis.mEntries;
        for (int i = 0; i < entries.length; i++) {
            float x = pixelX(entries[i]);
            if (x < mViewPortHandler.contentLeft() - tolerance || x > mViewPortHandler.contentRight() + tolerance) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            if (label == null) {
                continue;
            }
            if (mXAxis.isAvoidFirstLastClippingEnabled() && angle == 0f && (i == 0 || i == entries.length - 1)) {
                float half = maxLineWidth(label) / 2f;
                x = Math.max(half, Math.min(x, mViewPortHandler.contentRight() + mViewPortHandler.contentLeft() - half));
            }
            drawLabel(c, label, x, y, anchor, angle);
        }
    }

    private float maxLineWidth(String label) {
        float width = 0f;
        for (String line : label.split("\n")) {
            width = Math.max(width, mAxisLabelPaint.measureText(line));
        }
        return width;
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mLinePaint.setColor(mXAxis.getGridColor());
        // This stub always draws 1 pixel wide lines, unlike MPAndroidChart, which uses the axis's
        // grid line width and dash effect.
        mLinePaint.setStrokeWidth(1f);
        for (float value : mXAxis.mEntries) {
            float x = pixelX(value);
            if (x >= mViewPortHandler.contentLeft() && x <= mViewPortHandler.contentRight()) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLinePaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mLinePaint.setColor(mXAxis.getAxisLineColor());
        mLinePaint.setStrokeWidth(1f);
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
    }
}
