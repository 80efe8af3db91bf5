/*
 * Lays children out left to right and wraps to a new row when the next child, margins included,
 * would pass the inner width. onMeasure sums row heights and the widest row to size the group.
 * When maxline is set, it stops at the wrap after the limit row and reports this through
 * OnFlowViewHaveMore. onLayout repeats the same wrapping rule to place children from the top-left
 * padding corner, and both passes skip GONE children.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.brisatia.qmppro.common.interfaces.OnFlowViewHaveMore;

public class FlowViewGroup extends ViewGroup {

    /**
     * -1 means no limit: curMaxLine starts at 0 and only grows, so it never equals -1.
     */
    private int maxline = -1;
    private OnFlowViewHaveMore onFlowViewHaveMore = null;

    public FlowViewGroup(Context context) {
        this(context, null);
    }

    public FlowViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int curWidth = 0;
        int curHeight = 0;
        int totalHeight = 0;
        int maxWidth = 0;

        int height = 0;
        int width = 0;
        boolean canDisplay = true;
        int curMaxLine = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            // A GONE last child skips the end-of-loop step below, so the open row is closed here.
            if (View.GONE == childView.getVisibility()) {
                if (i == cCount - 1) {
                    maxWidth = Math.max(maxWidth, curWidth);
                    totalHeight += curHeight;
                }
                continue;
            }
            // ViewGroup.measureChild accounts for the group's padding but not the child's margins,
            // so the margins are added separately below.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            final MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // If even the first child is wider than the inner width, this branch runs with
            // curWidth 0 and counts an empty row toward maxline.
            if (curWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                maxWidth = Math.max(maxWidth, curWidth);
                curMaxLine++;
                // Trace with maxline 2: the second wrap sets canDisplay false, then the third wrap
                // calls showMore and breaks. The height then covers only the first two rows, and
                // later children are not measured.
                if (!canDisplay) {
                    showMore();
                    break;
                }
                if (curMaxLine == maxline) {
                    canDisplay = false;
                }
                totalHeight += curHeight;
                curWidth = childWidth;
                curHeight = childHeight;
            } else {
                curWidth += childWidth;
                curHeight = Math.max(curHeight, childHeight);
            }

            // The last child's row is not closed by a wrap, so it is added here.
            if (i == cCount - 1) {
                maxWidth = Math.max(maxWidth, curWidth);
                totalHeight += curHeight;
            }
        }

        // EXACTLY keeps the given size; AT_MOST and UNSPECIFIED use the content size plus padding.
        width = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : (maxWidth + getPaddingLeft() + getPaddingRight());
        height = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : (totalHeight + getPaddingTop() + getPaddingBottom());

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();
        // lineWidth starts at paddingLeft and is compared with width minus paddingRight, the same
        // inner width onMeasure uses.
        int right = getWidth() - getPaddingRight();

        int lineWidth = getPaddingLeft();
        int lineHeight = 0;

        int cL = 0 + getPaddingLeft();
        int cT = 0 + getPaddingTop();

        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            if (View.GONE == childView.getVisibility()) {
                continue;
            }

            int cWidth = childView.getMeasuredWidth();
            int cHeight = childView.getMeasuredHeight();
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();

            int childWidth = layoutParams.leftMargin + cWidth + layoutParams.rightMargin;
            int childHeight = layoutParams.topMargin + cHeight + layoutParams.bottomMargin;

            // A wrap moves down by the finished row's height and places the child at the left
            // padding. onLayout does not read maxline, so it places every non-GONE child.
            if (lineWidth + childWidth > right) {
                cT += lineHeight;
                childView.layout(cL + layoutParams.leftMargin, cT + layoutParams.topMargin,
                        cL + layoutParams.leftMargin + cWidth, cT + layoutParams.topMargin + cHeight);
                lineWidth = cL + childWidth;
                lineHeight = childHeight;
            } else {
                childView.layout(lineWidth + layoutParams.leftMargin, cT + layoutParams.topMargin,
                        lineWidth + layoutParams.leftMargin + cWidth,
                        cT + layoutParams.topMargin + cHeight);
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams, which the casts in both passes need.
        return new MarginLayoutParams(getContext(), attrs);
    }

    public void setMaxLines(int maxline) {
        this.maxline = maxline;
    }


    public void setFlowMore(OnFlowViewHaveMore onFlowViewHaveMore) {
        this.onFlowViewHaveMore = onFlowViewHaveMore;
    }

    /**
     * Called from onMeasure, so the listener may run on every measure pass that overflows.
     */
    public void showMore() {
        if (onFlowViewHaveMore != null)
            onFlowViewHaveMore.haveMore();
    }
}
