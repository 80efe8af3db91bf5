/*
 * Draws a plain line chart. setData stores matching lists of labels and values, builds the paints
 * and requests a redraw. onDraw then joins one point per value with straight segments across the
 * whole view and adds a dashed grey line at mid-height. The value range comes from the data, with
 * the maximum rounded up and the minimum rounded down, so the extremes touch the top and bottom
 * edges. The labels are used only for their count.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimpleLineChartView extends View {
    private int width;
    private int height;

    private List<String> xList;
    private List<Float> yList = new ArrayList<>();

    private Float max, min;

    /**
     * x,y轴数值差
     **/
    private float xGap, yGap;
    /**
     * x,y轴分割成的单位分之一
     **/
    private int yGapSize = 6;
    private Paint linePaint;
    private Paint centerPaint;
    /**
     * x,y轴点的坐标
     **/
    private float y, x;
    /**
     * 线的颜色
     **/
    private int lineColor = 0xFF2791DC;
    private int centerColor = 0xFFCCCCCC;
    private int lindWidth = 2;

    public SimpleLineChartView(Context context) {
        this(context, null);
    }

    public SimpleLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示路径宽度
     **/
    private float showLineAreaWidth;
    /**
     * 显示路径高度
     **/
    private float showLineAreaHeight;

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * Paints capture lineColor when they are created, so setLineColor only takes effect at the
     * next setData call.
     */
    private void initPaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(dp2px(getContext(), lindWidth));
        linePaint.setStyle(Paint.Style.FILL);
        centerPaint = new Paint();
        centerPaint.setAntiAlias(true); // 去除锯齿
        centerPaint.setColor(centerColor);
        centerPaint.setStyle(Paint.Style.STROKE);
        centerPaint.setStrokeWidth(dp2px(getContext(), 1));
        centerPaint.setPathEffect(new DashPathEffect(new float[]{dp2px(getContext(), 4), dp2px(getContext(), 1)}, 0)); //虚线
    }

    /**
     * 设置数据
     *
     * @param xList 横坐标，根据日期，x轴符合预期合理，
     * @param yList 要和x轴多少个匹配
     * @description 设置数据后强制刷新
     */
    public void setData(List<String> xList, List<Float> yList) {
        // Builds the paints first. onDraw draws nothing until xList is set, so the paints exist
        // whenever drawing happens.
        initPaint();
        // Mismatched sizes throw instead of being stored.
        if (xList.size() != yList.size()) {
            throw new RuntimeException("横坐标要和纵坐标的值一样多");
        }
        this.xList = xList;
        this.yList = yList;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeightSpec = MeasureSpec.getMode(heightMeasureSpec);
        // Width always takes the spec size. Height is 350dp under AT_MOST and the exact size under
        // EXACTLY. Under UNSPECIFIED it keeps its last value, which starts at 0.
        width = MeasureSpec.getSize(widthMeasureSpec);
        switch (modeHeightSpec) {
            case MeasureSpec.AT_MOST:  //类似wrap_content
                height = dp2px(getContext(), 350);
                break;
            case MeasureSpec.EXACTLY: //类似具体的数值或match_parent
                height = modeHeight;
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The drawing area is the full view, so the width offset in getXPix works out to zero.
        showLineAreaWidth = width;
        showLineAreaHeight = height;
        // Returning on empty data also keeps Collections.max and Collections.min from receiving an
        // empty list.
        if (xList == null || xList.size() == 0) {
            return;
        }
        if (xList.size() != yList.size()) {
            return;
        }
        drawPointAndLine(canvas);
    }


    private void drawPointAndLine(Canvas canvas) {
        max = getMaxOrMinNum(yList, true);
        // Rounds to zero decimals: max toward positive infinity, min toward negative infinity. For
        // example, values from 3.2 to 7.6 give min 3 and max 8.
        max = getUpOrDownNum(max, 0, true);
        min = getMaxOrMinNum(yList, false);
        min = getUpOrDownNum(min, 0, false);

        yGap = showLineAreaHeight / yGapSize;
        // Each point gets an equal slot; a width of 600 with 3 values gives an xGap of 200.
        xGap = showLineAreaWidth / xList.size();//根据X轴数据源的个数，计算

        /**绘制折线图**/
        for (int i = 0; i < yList.size(); i++) {
            x = getXPix(i);
            y = getYPix(yList.get(i));
            // Every point except the last draws the segment to its successor, so n values give n -
            // 1 segments.
            if (i <= yList.size() - 2) {
                canvas.drawLine(x, y, getXPix(i + 1), getYPix(yList.get(i + 1)), linePaint);
            }
        }
        // height is an int, so the midpoint truncates; 301 gives 150.
        float centerPos = height / 2;
        canvas.drawLine(0, centerPos, width, centerPos, centerPaint);
    }

    /**
     * 根据Y轴坐标的数值，换算出y轴的真实像素
     **/
    public Float getYPix(Float y) {
        // A flat series, where max equals min, would divide by zero, so every point goes to
        // mid-height instead.
        if (max - min == 0) {
            return showLineAreaHeight / 2;
        }
        // Maps min to the bottom edge and max to the top. With height 300, min 3 and max 8, a
        // value of 5.5 gives 300 - 60 * 2.5 = 150.
        return (showLineAreaHeight - (showLineAreaHeight / (max - min)) * (y - min));
    }

    /**
     * 根据X轴坐标的数值，换算出x轴的真实像素
     **/
    public Float getXPix(int position) {
        // Points sit at the right end of their slots. With an xGap of 200 the three x values are
        // 200, 400 and 600, so the last point lies on the right border.
        return (width - showLineAreaWidth) + xGap * (position + 1);
    }


    /**
     * 向上或向下取整
     */
    private Float getUpOrDownNum(Float num, int max, boolean up) {
        BigDecimal decimal;
        if (up) {
            decimal = new BigDecimal(num);
            num = decimal.setScale(max, BigDecimal.ROUND_CEILING).floatValue();
        } else {
            decimal = new BigDecimal(num);
            num = decimal.setScale(max, BigDecimal.ROUND_FLOOR).floatValue();
        }
        return num;
    }

    /**
     * 四舍五入
     */
    private Float getRoundHalfUp(Float num, int max) {
        // Rounds half up at the given scale; 2.5 at scale 0 gives 3.
        BigDecimal decimal;
        decimal = new BigDecimal(num);
        num = decimal.setScale(max, BigDecimal.ROUND_HALF_UP).floatValue();
        return num;
    }

    private Float getMaxOrMinNum(List<Float> num, boolean max) {
        if (max) {
            return Collections.max(num);
        } else {
            return Collections.min(num);
        }
    }

    private Float increaseBy6(Float max, Float min) {
        // Splits the range into yGapSize steps; a range from 3 to 9 gives 1.
        float f = (max - min);
        return f / yGapSize;
    }

    private int dp2px(Context context, float dpValue) {
        // The cast truncates; 2dp at density 2.75 is 5.5, which becomes 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    private int sp2px(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }
}
