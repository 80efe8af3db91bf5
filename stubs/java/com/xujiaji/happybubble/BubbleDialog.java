// Stand-in for HappyBubble (com.xujiaji.happybubble): a dialog shown as a bubble next to a view.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog whose content sits in a BubbleLayout placed beside the clicked view (on the side the
 * position names), its arrow pointing at the view, moved by the offsets.
 */
public class BubbleDialog extends Dialog {

    /**
     * The side of the clicked view the bubble appears on.
     */
    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private BubbleLayout mBubbleLayout;
    private View mContentView;
    private View mClickedView;
    private Position mPosition = Position.TOP;
    private boolean mCalBar;
    private int mOffsetX;
    private int mOffsetY;
    private boolean mTransparentBackground;
    private boolean mThroughEvent;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        mBubbleLayout = bubbleLayout;
        return this;
    }

    public BubbleDialog addContentView(View view) {
        mContentView = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        mClickedView = view;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        mPosition = position;
        return this;
    }

    /**
     * Whether the status bar height is taken off the vertical position (for windows that do not
     * cover the status bar).
     */
    public BubbleDialog calBar(boolean calBar) {
        mCalBar = calBar;
        return this;
    }

    /**
     * Horizontal shift in dp.
     */
    public BubbleDialog setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    /**
     * Vertical shift in dp.
     */
    public BubbleDialog setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    /**
     * No dimming behind the bubble.
     */
    public BubbleDialog setTransParentBackground() {
        mTransparentBackground = true;
        return this;
    }

    /**
     * With throughEvent, touches outside the bubble reach the screen below; cancelable says
     * whether such a touch also closes it.
     */
    public BubbleDialog setThroughEvent(boolean throughEvent, boolean cancelable) {
        mThroughEvent = throughEvent;
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public void show() {
        if (mBubbleLayout == null) {
            mBubbleLayout = new BubbleLayout(getContext());
        }
        if (mContentView != null && mContentView.getParent() == null) {
            mBubbleLayout.addView(mContentView);
        }
        if (mBubbleLayout.getParent() == null) {
            setContentView(mBubbleLayout);
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mTransparentBackground) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (mThroughEvent) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            }
            placeNextToClickedView(window);
        }
        super.show();
    }

    private void placeNextToClickedView(Window window) {
        switch (mPosition) {
            case LEFT:
                mBubbleLayout.setLook(BubbleLayout.Look.RIGHT);
                break;
            case RIGHT:
                mBubbleLayout.setLook(BubbleLayout.Look.LEFT);
                break;
            case BOTTOM:
                mBubbleLayout.setLook(BubbleLayout.Look.TOP);
                break;
            default:
                mBubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
                break;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (mClickedView == null) {
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            return;
        }
        float density = getContext().getResources().getDisplayMetrics().density;
        mBubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int bubbleW = mBubbleLayout.getMeasuredWidth();
        int bubbleH = mBubbleLayout.getMeasuredHeight();
        int[] location = new int[2];
        mClickedView.getLocationOnScreen(location);
        int viewW = mClickedView.getWidth();
        int viewH = mClickedView.getHeight();
        int x;
        int y;
        switch (mPosition) {
            case LEFT:
                x = location[0] - bubbleW;
                y = location[1] + viewH / 2 - bubbleH / 2;
                break;
            case RIGHT:
                x = location[0] + viewW;
                y = location[1] + viewH / 2 - bubbleH / 2;
                break;
            case BOTTOM:
                x = location[0] + viewW / 2 - bubbleW / 2;
                y = location[1] + viewH;
                break;
            default:
                x = location[0] + viewW / 2 - bubbleW / 2;
                y = location[1] - bubbleH;
                break;
        }
        x += (int) (mOffsetX * density);
        y += (int) (mOffsetY * density);
        if (mCalBar) {
            y -= statusBarHeight();
        }
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = Math.max(0, x);
        params.y = Math.max(0, y);
        window.setAttributes(params);
    }

    private int statusBarHeight() {
        int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getContext().getResources().getDimensionPixelSize(id) : 0;
    }
}
