// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts): what every chart view shares.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that keeps the data it is given and draws it plainly, with its legend, description and
 * the marker of the highlighted value; without data it shows the no-data text. Taps highlight
 * values and are reported to the listeners.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected MarkerView mMarker;
    protected Highlight mHighlight;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private OnChartValueSelectedListener mSelectionListener;
    private OnChartGestureListener mGestureListener;
    private boolean mTouchEnabled = true;
    private final ChartTouchListener mChartTouchListener = new ChartTouchListener(this);
    protected float mExtraTopOffset;
    protected float mExtraBottomOffset;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Takes new data (null for none), clears the highlight and redraws.
     */
    public void setData(T data) {
        mData = data;
        mHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /**
     * Drops the data, so the no-data text shows.
     */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /**
     * Works out the data's ranges again after the app changed it.
     */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public Description getDescription() {
        return mDescription;
    }

    /**
     * null shows no description.
     */
    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public boolean isHighlightPerTapEnabled() {
        // Always true in this stub, with no setter, unlike MPAndroidChart, where tap highlighting
        // is a flag that setHighlightPerTapEnabled can turn off, so here a tap always tries to
        // highlight.
        return true;
    }

    /**
     * Room below the chart in dp, added to what the labels need.
     */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /**
     * The value drawn at the touched point, or null.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Gives null for any point in this stub, so taps highlight nothing unless a subclass
        // overrides it; MPAndroidChart's Chart asks its highlighter for the nearest value whenever
        // data is set.
        return null;
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    /**
     * Highlights a value (null clears) and, with callListener, tells the selection listener.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = mData == null || highlight == null ? null : mData.getEntryForHighlight(highlight);
        mHighlight = entry == null ? null : highlight;
        if (callListener && mSelectionListener != null) {
            if (mHighlight == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(entry, mHighlight);
            }
        }
        invalidate();
    }

    /**
     * Animations are not run: the chart is drawn in its final state at once.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setColor(mNoDataTextColor);
                mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        drawChart(canvas);
        drawMarker(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /**
     * Draws axes and data into the content rectangle, which it sets first.
     */
    protected abstract void drawChart(Canvas canvas);

    /**
     * Where the highlighted entry is drawn, or null when it is not on screen.
     */
    protected abstract float[] getMarkerPosition(Highlight highlight);

    private void drawMarker(Canvas canvas) {
        if (mMarker == null || mHighlight == null) {
            return;
        }
        Entry entry = mData.getEntryForHighlight(mHighlight);
        float[] pos = getMarkerPosition(mHighlight);
        if (entry == null || pos == null) {
            return;
        }
        mMarker.refreshContent(entry, mHighlight);
        mMarker.draw(canvas, pos[0], pos[1]);
    }

    // Legend

    /**
     * Label and colour of each legend item: one per data set with a label.
     */
    protected List<Object[]> getLegendItems() {
        List<Object[]> items = new ArrayList<>();
        // Each labelled data set gives one item with the colour from getColor(), and a set with no
        // label gives none; MPAndroidChart's legend gives a set with several colours one form per
        // colour, with the set's label after the last.
        for (DataSet<? extends Entry> set : getDrawnDataSets()) {
            if (!TextUtils.isEmpty(set.getLabel())) {
                items.add(new Object[]{set.getLabel(), set.getColor()});
            }
        }
        return items;
    }

    /**
     * Every data set drawn.
     */
    protected List<? extends DataSet<? extends Entry>> getDrawnDataSets() {
        return mData.getDataSets();
    }

    private float formSize() {
        return mLegend.getForm() == Legend.LegendForm.NONE ? 0f : Utils.convertDpToPixel(8f);
    }

    private float legendItemWidth(Object[] item) {
        float form = formSize();
        return (form > 0 ? form + Utils.convertDpToPixel(3f) : 0f) + mTextPaint.measureText((String) item[0]);
    }

    private void prepareLegendPaint() {
        mTextPaint.setTextSize(mLegend.getTextSize());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Room the legend takes: height of its row, or width of its column beside the chart.
     */
    protected float getLegendSize() {
        if (!mLegend.isEnabled() || mData == null) {
            return 0f;
        }
        List<Object[]> items = getLegendItems();
        if (items.isEmpty()) {
            return 0f;
        }
        prepareLegendPaint();
        float space = Utils.convertDpToPixel(6f);
        if (mLegend.isBeside()) {
            float width = 0f;
            for (Object[] item : items) {
                width = Math.max(width, legendItemWidth(item));
            }
            return width + space;
        }
        return Utils.calcTextHeight(mTextPaint) + space;
    }

    private void drawLegend(Canvas canvas) {
        if (getLegendSize() <= 0f) {
            return;
        }
        List<Object[]> items = getLegendItems();
        if (mLegend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT) {
            List<Object[]> reversed = new ArrayList<>();
            for (int i = items.size() - 1; i >= 0; i--) {
                reversed.add(items.get(i));
            }
            items = reversed;
        }
        prepareLegendPaint();
        float pad = Utils.convertDpToPixel(5f);
        float space = Utils.convertDpToPixel(6f);
        float lineHeight = Utils.calcTextHeight(mTextPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        if (mLegend.isBeside()) {
            float columnWidth = getLegendSize();
            float x = getWidth() - pad - columnWidth;
            float y = (getHeight() - items.size() * lineHeight) / 2f;
            for (Object[] item : items) {
                drawLegendItem(canvas, item, x, y - fm.ascent, lineHeight);
                y += lineHeight;
            }
            return;
        }
        float total = 0f;
        for (Object[] item : items) {
            total += legendItemWidth(item) + space;
        }
        total -= space;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = getWidth() - pad - total;
                break;
            default:
                x = pad;
                break;
        }
        float top = mLegend.isAbove() ? pad : getHeight() - pad - lineHeight;
        for (Object[] item : items) {
            drawLegendItem(canvas, item, x, top - fm.ascent, lineHeight);
            x += legendItemWidth(item) + space;
        }
    }

    private void drawLegendItem(Canvas canvas, Object[] item, float x, float baseline, float lineHeight) {
        float form = formSize();
        // Any form other than NONE is drawn here as a filled square, unlike MPAndroidChart, which
        // draws CIRCLE as a circle and LINE as a line.
        if (form > 0) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor((Integer) item[1]);
            float top = baseline - lineHeight / 2f - form / 2f + Utils.convertDpToPixel(2f);
            canvas.drawRect(x, top, x + form, top + form, mRenderPaint);
            x += form + Utils.convertDpToPixel(3f);
        }
        canvas.drawText((String) item[0], x, baseline, mTextPaint);
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) {
            return;
        }
        mTextPaint.setTextSize(mDescription.getTextSize());
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        float pad = Utils.convertDpToPixel(5f);
        canvas.drawText(mDescription.getText(), getWidth() - pad, getHeight() - pad, mTextPaint);
    }
}
