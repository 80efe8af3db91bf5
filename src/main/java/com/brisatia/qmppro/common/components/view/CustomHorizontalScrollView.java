/*
 * Passes every horizontal scroll on to one listener and, in the same call, reports when the left
 * or right end is reached. Both end checks use the scroll offset and the width of the first child,
 * so the view expects a single content child.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that reports each scroll and reaching either end, so that table
 * columns scrolled elsewhere can follow it.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    private onScrollChangeListener mListener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(onScrollChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, the end checks are skipped entirely.
        if (mListener == null) {
            return;
        }
        mListener.onScrollChanged(this, l, t);
        View child = getChildAt(0);
        // At most one end is reported per call, and the left is checked first. A child that fits
        // the viewport therefore reports only the left end. The right check compares the visible
        // right edge with the child width: viewport 400, child 1000, l 600 gives 1000 ≥ 1000. Each
        // scroll change while at an end reports that end again.
        if (l <= 0) {
            mListener.onScrollFarLeft(this);
        } else if (child != null && l + getWidth() >= child.getWidth()) {
            mListener.onScrollFarRight(this);
        }
    }

    public interface onScrollChangeListener {
        void onScrollChanged(HorizontalScrollView view, int l, int t);

        void onScrollFarLeft(HorizontalScrollView view);

        void onScrollFarRight(HorizontalScrollView view);
    }
}
