// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts): what bar, line and combined charts share.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * A chart on an x axis and a left and right value axis. It works out the axis ranges from the
 * data (unless the app fixes them), lays out labels and legend around the content rectangle,
 * and draws grid, axes, bars and lines, zoomed and scrolled as the ViewPortHandler says.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * Zooming by touch is not offered by this stand-in; the flag is accepted and has no effect.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * See setScaleEnabled.
     */
    public void setScaleXEnabled(boolean enabled) {
    }

    /**
     * See setScaleEnabled.
     */
    public void setScaleYEnabled(boolean enabled) {
    }

    /**
     * See setScaleEnabled.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * See setScaleEnabled.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * Resets zoom and scroll so all data fits.
     */
    public void fitScreen() {
        mViewPortHandler.fitScreen();
        invalidate();
    }

    /**
     * Zooms in to at least these scales; a drag then scrolls the chart.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScaleX(scaleX);
        mViewPortHandler.setMinimumScaleY(scaleY);
        invalidate();
    }

    protected boolean isHorizontal() {
        return false;
    }

    /**
     * Room at both ends of the x range, so bars at the ends show whole.
     */
    protected float getXRangePadding() {
        return 0f;
    }

    // Layout

    private void computeAxes() {
        float xMin = mData.getXMin() - getXRangePadding();
        float xMax = mData.getXMax() + getXRangePadding();
        // A single x value widens the range by half a unit on each side here, whereas
        // MPAndroidChart's axis widens an empty range by one on each side.
        if (xMax - xMin <= 0f) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        mXAxis.computeAxis(xMin, xMax);
        float[] left = mData.getYRange(YAxis.AxisDependency.LEFT);
        float[] right = mData.getYRange(YAxis.AxisDependency.RIGHT);
        computeYAxis(mAxisLeft, left != null ? left : right);
        computeYAxis(mAxisRight, right != null ? right : left);
    }

    private void computeYAxis(YAxis axis, float[] range) {
        float min = range == null ? 0f : range[0];
        float max = range == null ? 1f : range[1];
        // MPAndroidChart takes the value axis range from the data alone and does not pull it to
        // zero for bars; apps there call setAxisMinimum(0f) for that.
        if (hasBars()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        // When all values are equal, only the top gains a unit here, and the bottom loses one only
        // if it is not zero. MPAndroidChart's YAxis widens an empty range by one both ways.
        if (max - min == 0f) {
            max += 1f;
            if (min != 0f) {
                min -= 1f;
            }
        }
        float span = max - min;
        max += span * axis.getSpaceTop() / 100f;
        // Here spaceBottom is added only below a negative minimum. MPAndroidChart adds it below
        // any minimum that the app has not fixed.
        if (min < 0f) {
            min -= span * axis.getSpaceBottom() / 100f;
        }
        axis.computeAxis(min, max);
    }

    /**
     * True when bars are drawn, so value axes include zero.
     */
    protected boolean hasBars() {
        return false;
    }

    private float maxLabelWidth(YAxis axis) {
        mTextPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width;
    }

    /**
     * Height (for a horizontal chart: width) the x axis labels need.
     */
    private float xLabelSize() {
        mTextPaint.setTextSize(mXAxis.getTextSize());
        float lineHeight = Utils.calcTextHeight(mTextPaint);
        float width = 0f;
        int lines = 1;
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            String label = mXAxis.getFormattedLabel(i);
            if (label == null) {
                continue;
            }
            String[] parts = label.split("\n");
            lines = Math.max(lines, parts.length);
            for (String part : parts) {
                width = Math.max(width, mTextPaint.measureText(part));
            }
        }
        if (isHorizontal()) {
            return width;
        }
        float height = lines * lineHeight;
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        return (float) (Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle)));
    }

    private void calculateOffsets() {
        // Each side gets 10 dp plus the room its labels need. MPAndroidChart instead uses the
        // label room with a floor of its minimum offset, which is 15 dp by default.
        float pad = Utils.convertDpToPixel(10f);
        float gap = XAxisRenderer.labelOffset();
        float left = pad;
        float right = pad;
        float top = pad + mExtraTopOffset;
        float bottom = pad + mExtraBottomOffset;
        boolean horizontal = isHorizontal();
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            if (horizontal) {
                top += axisTextHeight(mAxisLeft) + gap;
            } else {
                left += maxLabelWidth(mAxisLeft) + gap;
            }
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            if (horizontal) {
                bottom += axisTextHeight(mAxisRight) + gap;
            } else {
                right += maxLabelWidth(mAxisRight) + gap;
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float size = xLabelSize() + gap;
            if (horizontal) {
                left += size;
            } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += size;
            } else {
                top += size;
            }
        }
        float legend = getLegendSize();
        if (mLegend.isBeside()) {
            right += legend;
        } else if (mLegend.isAbove()) {
            top += legend;
        } else {
            bottom += legend;
        }
        mViewPortHandler.setContentRect(left, top, getWidth() - right, getHeight() - bottom);
    }

    private float axisTextHeight(YAxis axis) {
        mTextPaint.setTextSize(axis.getTextSize());
        return Utils.calcTextHeight(mTextPaint);
    }

    // Drawing

    @Override
    protected void drawChart(Canvas canvas) {
        computeAxes();
        calculateOffsets();
        boolean horizontal = isHorizontal();
        mLeftAxisTransformer.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(),
                mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum(), mAxisLeft.isInverted(), horizontal);
        mRightAxisTransformer.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(),
                mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum(), mAxisRight.isInverted(), horizontal);
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mRenderPaint);
        }
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, false);
        drawXAxis(canvas);
        int saveId = canvas.save();
        // Clips only across the x direction, so bars, lines and their value texts may reach past
        // the content's top and bottom. MPAndroidChart clips data drawing to the whole content
        // rectangle by default.
        if (horizontal) {
            canvas.clipRect(0, content.top, getWidth(), content.bottom);
        } else {
            canvas.clipRect(content.left, 0, content.right, getHeight());
        }
        drawData(canvas);
        canvas.restoreToCount(saveId);
        if (mDrawBorders) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(Color.BLACK);
            mLinePaint.setStrokeWidth(1f);
            canvas.drawRect(content, mLinePaint);
        }
    }

    /**
     * Draws the x axis through its renderer.
     */
    protected void drawXAxis(Canvas canvas) {
        mXAxisRenderer.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        boolean horizontal = isHorizontal();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1f);
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
        float gap = XAxisRenderer.labelOffset();
        int count = axis.mEntries.length;
        // This also drops the top grid line, whereas in MPAndroidChart the flag hides only the top
        // label and all grid lines are still drawn.
        if (!axis.isDrawTopYLabelEntryEnabled() && count > 0) {
            count--;
        }
        for (int i = 0; i < count; i++) {
            float[] pts = {mXAxis.getAxisMinimum(), axis.mEntries[i]};
            trans.pointValuesToPixel(pts);
            float pos = horizontal ? pts[0] : pts[1];
            if (axis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(axis.getGridColor());
                if (horizontal) {
                    canvas.drawLine(pos, content.top, pos, content.bottom, mLinePaint);
                } else {
                    canvas.drawLine(content.left, pos, content.right, pos, mLinePaint);
                }
            }
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getFormattedLabel(i);
                if (horizontal) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    float y = left ? content.top - gap : content.bottom + gap + Utils.calcTextHeight(mTextPaint);
                    canvas.drawText(label, pos, y, mTextPaint);
                } else {
                    mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    float x = left ? content.left - gap : content.right + gap;
                    canvas.drawText(label, x, pos + Utils.calcTextHeight(mTextPaint) / 3f, mTextPaint);
                }
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            if (horizontal) {
                float y = left ? content.top : content.bottom;
                canvas.drawLine(content.left, y, content.right, y, mLinePaint);
            } else {
                float x = left ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, mLinePaint);
            }
        }
    }

    /**
     * Draws the bars and lines.
     */
    protected abstract void drawData(Canvas canvas);

    protected void drawBarData(Canvas canvas, BarData data) {
        boolean horizontal = isHorizontal();
        float half = data.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            Transformer trans = getTransformer(set.getAxisDependency());
            List<BarEntry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = values.get(i);
                float[] pts = {e.getX() - half, Math.max(e.getY(), 0f), e.getX() + half, Math.min(e.getY(), 0f)};
                trans.pointValuesToPixel(pts);
                RectF bar = new RectF(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]),
                        Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mRenderPaint);
                if (set.isDrawValuesEnabled()) {
                    String text = formatValue(set.getValueFormatter(), e, s);
                    prepareValuePaint(set);
                    float gap = Utils.convertDpToPixel(4.5f);
                    if (horizontal) {
                        mTextPaint.setTextAlign(e.getY() >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                        float x = e.getY() >= 0 ? bar.right + gap : bar.left - gap;
                        canvas.drawText(text, x, bar.centerY() + Utils.calcTextHeight(mTextPaint) / 3f, mTextPaint);
                    } else {
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        float y = e.getY() >= 0 ? bar.top - gap : bar.bottom + gap + Utils.calcTextHeight(mTextPaint);
                        canvas.drawText(text, bar.centerX(), y, mTextPaint);
                    }
                }
            }
        }
    }

    protected void drawLineData(Canvas canvas, LineData data) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            Transformer trans = getTransformer(set.getAxisDependency());
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            float[] pts = new float[values.size() * 2];
            for (int i = 0; i < values.size(); i++) {
                pts[i * 2] = values.get(i).getX();
                pts[i * 2 + 1] = values.get(i).getY();
            }
            trans.pointValuesToPixel(pts);
            // Points are always joined by straight segments and the area under the line is never
            // filled. MPAndroidChart can draw cubic or stepped lines and filled areas as the data
            // set is set up.
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 1; i < values.size(); i++) {
                path.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < values.size(); i++) {
                float x = pts[i * 2];
                float y = pts[i * 2 + 1];
                if (set.isDrawCirclesEnabled()) {
                    mRenderPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                    // The hole is always white and half the circle radius here, whereas
                    // MPAndroidChart takes both from the data set through setCircleHoleColor and
                    // setCircleHoleRadius.
                    if (set.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, set.getCircleRadius() / 2f, mRenderPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    prepareValuePaint(set);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + Utils.convertDpToPixel(4f);
                    canvas.drawText(formatValue(set.getValueFormatter(), values.get(i), s), x, y - lift, mTextPaint);
                }
            }
        }
    }

    private void prepareValuePaint(DataSet<? extends Entry> set) {
        mTextPaint.setTextSize(set.getValueTextSize());
        mTextPaint.setColor(set.getValueTextColor());
    }

    private String formatValue(IValueFormatter formatter, Entry e, int dataSetIndex) {
        String text = formatter.getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler);
        return text == null ? "" : text;
    }

    // Highlight

    /**
     * The data (bars or lines) at an index of a combined chart; index -1 is this chart's own data.
     */
    protected ChartData<? extends DataSet<? extends Entry>> getDataAt(int dataIndex) {
        return mData;
    }

    /**
     * How many data parts getDataAt serves (indices 0 to count-1), or 0 when only the chart's own.
     */
    protected int getDataCount() {
        return 0;
    }

    /**
     * The entry whose x is nearest to the touched point (on the touched side of the chart), over
     * every data set that may be highlighted.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        int parts = getDataCount();
        for (int d = parts == 0 ? -1 : 0; d < Math.max(parts, 0); d++) {
            ChartData<? extends DataSet<? extends Entry>> data = getDataAt(d);
            if (data == null) {
                continue;
            }
            for (int s = 0; s < data.getDataSetCount(); s++) {
                DataSet<? extends Entry> set = data.getDataSetByIndex(s);
                if (!set.isHighlightEnabled()) {
                    continue;
                }
                Transformer trans = getTransformer(set.getAxisDependency());
                for (Entry e : set.getValues()) {
                    float[] pts = {e.getX(), e.getY()};
                    trans.pointValuesToPixel(pts);
                    float along = isHorizontal() ? Math.abs(pts[1] - y) : Math.abs(pts[0] - x);
                    float across = isHorizontal() ? Math.abs(pts[0] - x) : Math.abs(pts[1] - y);
                    float distance = along * 1000f + across;
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        best = new Highlight(e.getX(), e.getY(), s);
                        best.setDataIndex(d);
                    }
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        ChartData<? extends DataSet<? extends Entry>> data = getDataAt(highlight.getDataIndex());
        if (data == null) {
            return null;
        }
        DataSet<? extends Entry> set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        float[] pts = {highlight.getX(), highlight.getY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        RectF content = mViewPortHandler.getContentRect();
        if (pts[0] < content.left - 1f || pts[0] > content.right + 1f) {
            return null;
        }
        return pts;
    }
}
