// Stand-in for MPAndroidChart (com.github.mikephil.charting.components): the chart legend.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/**
 * The legend: a coloured form and a label per data set (per slice in a pie chart), laid out in
 * a row above or below the chart, or in a column beside it.
 */
public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, DEFAULT
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    /**
     * Older way of placing the legend, mapped onto alignment and side.
     */
    public enum LegendPosition {
        ABOVE_CHART_LEFT, RIGHT_OF_CHART_CENTER
    }

    private LegendForm mForm = LegendForm.DEFAULT;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private boolean mAbove;
    private boolean mBeside;

    public Legend() {
        mTextSize = Utils.convertDpToPixel(10f);
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setDirection(LegendDirection direction) {
        mDirection = direction;
    }

    public LegendDirection getDirection() {
        return mDirection;
    }

    public void setPosition(LegendPosition position) {
        switch (position) {
            case ABOVE_CHART_LEFT:
                mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
                mAbove = true;
                mBeside = false;
                break;
            case RIGHT_OF_CHART_CENTER:
                mHorizontalAlignment = LegendHorizontalAlignment.RIGHT;
                mAbove = false;
                mBeside = true;
                break;
            default:
                break;
        }
    }

    /**
     * True when drawn above the chart, false when below (or beside).
     */
    public boolean isAbove() {
        return mAbove;
    }

    /**
     * True when drawn in a column beside the chart.
     */
    public boolean isBeside() {
        return mBeside;
    }
}
