// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts): the pie chart view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Slices sized by their share of the total, from the top clockwise, optionally round a hole with
 * a centre text; slice labels and values inside or outside the slices.
 */
public class PieChart extends Chart<PieData> {
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.argb(100, 255, 255, 255);
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /**
     * Hole radius in percent of the pie radius.
     */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /**
     * Radius, in percent of the pie radius, of the see-through ring round the hole.
     */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /**
     * Whether slice labels are drawn.
     */
    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    @Override
    protected List<Object[]> getLegendItems() {
        List<Object[]> items = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                String label = set.getEntryForIndex(i).getLabel();
                if (!TextUtils.isEmpty(label)) {
                    items.add(new Object[]{label, set.getColor(i)});
                }
            }
        }
        return items;
    }

    private float radius() {
        return mCircleBox.width() / 2f;
    }

    private void computeCircleBox() {
        float pad = Utils.convertDpToPixel(10f);
        float left = pad;
        float top = pad + mExtraTopOffset;
        float right = getWidth() - pad;
        float bottom = getHeight() - pad - mExtraBottomOffset;
        float legend = getLegendSize();
        if (mLegend.isBeside()) {
            right -= legend;
        } else if (mLegend.isAbove()) {
            top += legend;
        } else {
            bottom -= legend;
        }
        PieDataSet set = mData.getDataSet();
        float diameter = Math.max(0f, Math.min(right - left, bottom - top));
        if (set != null && (set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE)) {
            // Room for the labels outside.
            diameter *= 0.7f;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mCircleBox.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
        mViewPortHandler.setContentRect(left, top, right, bottom);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeCircleBox();
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        float sum = mData.getYValueSum();
        int count = set.getEntryCount();
        float r = radius();
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        float holeR = mDrawHole ? r * mHoleRadiusPercent / 100f : 0f;
        RectF inner = new RectF(cx - holeR, cy - holeR, cx + holeR, cy + holeR);
        float angle = 270f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float sweep = sweepOf(set.getEntryForIndex(i), sum, count);
            Path slice = new Path();
            slice.arcTo(mCircleBox, angle, sweep, true);
            if (holeR > 0f) {
                slice.arcTo(inner, angle + sweep, -sweep);
            } else {
                slice.lineTo(cx, cy);
            }
            slice.close();
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawPath(slice, mRenderPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            float ringR = r * mTransparentCircleRadiusPercent / 100f;
            if (ringR > holeR && Color.alpha(mTransparentCircleColor) > 0) {
                mRenderPaint.setColor(mTransparentCircleColor);
                Path ring = new Path();
                ring.addCircle(cx, cy, ringR, Path.Direction.CW);
                ring.addCircle(cx, cy, holeR, Path.Direction.CCW);
                canvas.drawPath(ring, mRenderPaint);
            }
            if (Color.alpha(mHoleColor) > 0) {
                mRenderPaint.setColor(mHoleColor);
                canvas.drawCircle(cx, cy, holeR, mRenderPaint);
            }
        }
        drawSliceTexts(canvas, set, sum, holeR);
        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // The centre text goes through toString() and is split at line breaks, so any spans
            // are lost; MPAndroidChart lays the CharSequence out with a StaticLayout, which keeps
            // spans and wraps long lines.
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = Utils.calcTextHeight(mTextPaint);
            float y = cy - lineHeight * (lines.length - 1) / 2f + lineHeight / 3f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mTextPaint);
                y += lineHeight;
            }
        }
    }

    private static float sweepOf(PieEntry entry, float sum, int count) {
        // When the sum is zero, every slice gets an equal share, for example 120 degrees each for
        // three entries; MPAndroidChart has no such fallback and divides each value by the sum.
        return sum > 0f ? Math.abs(entry.getValue()) / sum * 360f : 360f / count;
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, float sum, float holeR) {
        float r = radius();
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        float angle = 270f;
        mTextPaint.setTextSize(set.getValueTextSize());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float lineHeight = Utils.calcTextHeight(mTextPaint);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(1f);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = sweepOf(entry, sum, set.getEntryCount());
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            angle += sweep;
            String value = set.isDrawValuesEnabled()
                    ? set.getValueFormatter().getFormattedValue(entry.getValue(), entry, 0, mViewPortHandler) : null;
            String label = mDrawEntryLabels ? entry.getLabel() : null;
            float insideR = (r + holeR) / 2f;
            float outsideR = r * 1.15f;
            float insideOffset = 0f;
            float outsideOffset = 0f;
            if (!TextUtils.isEmpty(label)) {
                boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                mTextPaint.setColor(outside ? set.getValueTextColor() : Color.WHITE);
                drawSliceText(canvas, label, cx, cy, cos, sin, outside ? outsideR : insideR, outside);
                if (outside) {
                    outsideOffset = lineHeight;
                } else {
                    insideOffset = lineHeight;
                }
            }
            if (!TextUtils.isEmpty(value)) {
                boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                mTextPaint.setColor(set.getValueTextColor());
                float shift = outside ? outsideOffset : insideOffset;
                canvas.save();
                canvas.translate(0f, shift);
                drawSliceText(canvas, value, cx, cy, cos, sin, outside ? outsideR : insideR, outside);
                canvas.restore();
            }
        }
    }

    private void drawSliceText(Canvas canvas, String text, float cx, float cy, float cos, float sin, float r, boolean outside) {
        float x = cx + cos * r;
        float y = cy + sin * r;
        if (outside) {
            mRenderPaint.setColor(mTextPaint.getColor());
            float edge = radius();
            canvas.drawLine(cx + cos * edge, cy + sin * edge, x, y, mRenderPaint);
            mTextPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        } else {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
        }
        canvas.drawText(text, x, y + Utils.calcTextHeight(mTextPaint) / 3f, mTextPaint);
    }

    /**
     * The slice under the point; its x is the slice index.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null || mCircleBox.isEmpty()) {
            return null;
        }
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float r = radius();
        float holeR = mDrawHole ? r * mHoleRadiusPercent / 100f : 0f;
        if (distance > r || distance < holeR) {
            return null;
        }
        double touchAngle = (Math.toDegrees(Math.atan2(dy, dx)) + 360.0 - 270.0) % 360.0;
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweepOf(set.getEntryForIndex(i), sum, set.getEntryCount());
            if (touchAngle >= start && touchAngle < start + sweep) {
                Highlight h = new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
                h.setDataIndex(-1);
                return h;
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        PieDataSet set = mData.getDataSet();
        int index = (int) highlight.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        float sum = mData.getYValueSum();
        float angle = 270f;
        for (int i = 0; i < index; i++) {
            angle += sweepOf(set.getEntryForIndex(i), sum, set.getEntryCount());
        }
        angle += sweepOf(set.getEntryForIndex(index), sum, set.getEntryCount()) / 2f;
        double mid = Math.toRadians(angle);
        // The marker always sits at three quarters of the radius in this stub; MPAndroidChart
        // moves it to the middle of the ring when there is a hole, and to 0.64 of the radius when
        // there is none.
        float r = radius() * 0.75f;
        return new float[]{mCircleBox.centerX() + (float) Math.cos(mid) * r, mCircleBox.centerY() + (float) Math.sin(mid) * r};
    }
}
