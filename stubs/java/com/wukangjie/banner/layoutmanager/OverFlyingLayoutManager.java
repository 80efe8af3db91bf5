// Stand-in for the banner OverFlyingLayoutManager of com.wukangjie: the page-like layout manager members this app calls.
package com.wukangjie.banner.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in one row (or column) like pages: the list is padded so that the first and last
 * item can stand in the middle, items shrink toward minScale (and turn by up to angle degrees) as
 * they move away from the middle, and the listener is told which item came to rest in the
 * middle. Items are laid side by side; the list does not loop.
 */
public class OverFlyingLayoutManager extends LinearLayoutManager {

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final float mMinScale;
    private final int mItemSpace;
    private float mAngle;
    private boolean mInfinite;
    private OnPageChangeListener mOnPageChangeListener;
    /** The item last reported or placed in the middle. */
    private int mCurrentPosition = RecyclerView.NO_POSITION;
    private RecyclerView mRecyclerView;

    public OverFlyingLayoutManager(float minScale, int itemSpace, int orientation) {
        super(null, orientation, false);
        mMinScale = minScale;
        mItemSpace = itemSpace;
    }

    /** Greatest turn, in degrees, of an item beside the middle one. */
    public void setAngle(float angle) {
        mAngle = angle;
        requestLayout();
    }

    /** Whether scrolling past the last item comes back to the first; only false is supported. */
    public void setInfinite(boolean infinite) {
        mInfinite = infinite;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /** Puts this item in the middle. */
    @Override
    public void scrollToPosition(int position) {
        mCurrentPosition = position;
        scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        view.setClipToPadding(false);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        padToCenter();
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE && offsetToCenter() == 0) {
            int center = centerPosition();
            if (center != RecyclerView.NO_POSITION && center != mCurrentPosition) {
                mCurrentPosition = center;
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(center);
                }
            }
        }
    }

    private boolean horizontal() {
        return getOrientation() == HORIZONTAL;
    }

    private int middle() {
        return horizontal()
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }

    private int childMiddle(View child) {
        return horizontal()
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
    }

    /** Pads the list by half the space an item leaves, so that every item can reach the middle. */
    private void padToCenter() {
        if (mRecyclerView == null || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        int pad = horizontal()
                ? (getWidth() - getDecoratedMeasuredWidth(child)) / 2
                : (getHeight() - getDecoratedMeasuredHeight(child)) / 2;
        pad = Math.max(0, pad);
        if (horizontal() && (mRecyclerView.getPaddingLeft() != pad || mRecyclerView.getPaddingRight() != pad)) {
            mRecyclerView.setPadding(pad, mRecyclerView.getPaddingTop(), pad, mRecyclerView.getPaddingBottom());
        } else if (!horizontal() && (mRecyclerView.getPaddingTop() != pad || mRecyclerView.getPaddingBottom() != pad)) {
            mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(), pad, mRecyclerView.getPaddingRight(), pad);
        }
    }

    /** Shrinks and turns each item by its distance from the middle. */
    private void transformChildren() {
        int middle = middle();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = horizontal() ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            if (size == 0) {
                continue;
            }
            float fraction = Math.min(1f, Math.abs(childMiddle(child) - middle) / (float) (size + mItemSpace));
            float scale = 1f - (1f - mMinScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            float turn = mAngle * fraction * Math.signum(childMiddle(child) - middle);
            if (horizontal()) {
                child.setRotationY(turn);
            } else {
                child.setRotationX(-turn);
            }
        }
    }

    /** The adapter position of the item nearest the middle. */
    int centerPosition() {
        View nearest = nearestChild();
        return nearest == null ? RecyclerView.NO_POSITION : getPosition(nearest);
    }

    /** How far the list must scroll to bring the nearest item to the middle. */
    int offsetToCenter() {
        View nearest = nearestChild();
        return nearest == null ? 0 : childMiddle(nearest) - middle();
    }

    private View nearestChild() {
        int middle = middle();
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(childMiddle(child) - middle);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }
}
