// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts): bars and lines in one chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars, with lines drawn over them.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getXRangePadding() {
        return mData.getBarData() != null ? 0.5f : 0f;
    }

    @Override
    protected boolean hasBars() {
        return mData.getBarData() != null;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Only bar and line data are drawn, always bars first, in this stub; MPAndroidChart's
        // CombinedChart also draws bubble, candle and scatter data, in the order set by
        // setDrawOrder.
        if (mData.getBarData() != null) {
            drawBarData(canvas, mData.getBarData());
        }
        if (mData.getLineData() != null) {
            drawLineData(canvas, mData.getLineData());
        }
    }

    @Override
    protected List<? extends DataSet<? extends Entry>> getDrawnDataSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        for (ChartData<? extends DataSet<? extends Entry>> data : mData.getAllData()) {
            sets.addAll(data.getDataSets());
        }
        return sets;
    }

    @Override
    protected ChartData<? extends DataSet<? extends Entry>> getDataAt(int dataIndex) {
        List<ChartData<? extends DataSet<? extends Entry>>> all = mData.getAllData();
        return dataIndex >= 0 && dataIndex < all.size() ? all.get(dataIndex) : null;
    }

    @Override
    protected int getDataCount() {
        return mData.getAllData().size();
    }
}
