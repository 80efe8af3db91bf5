// Stand-in for the StickyHeaderLayout of com.wukangjie: the sticky group header layout this app uses.
package com.wukangjie.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.wukangjie.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.wukangjie.groupedadapter.holder.BaseViewHolder;

/**
 * Wraps a RecyclerView showing a {@link GroupedRecyclerViewAdapter}: once the list is scrolled
 * past a group's header, a copy of that header stays at the top until the next group's header
 * pushes it away.
 */
public class StickyHeaderLayout extends FrameLayout {

    private final FrameLayout mStickyLayout;
    private RecyclerView mRecyclerView;
    private GroupedRecyclerViewAdapter mAdapter;
    private BaseViewHolder mStickyHolder;
    /** The group whose header the sticky copy shows, or -1. */
    private int mStickyGroup = -1;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mStickyGroup = -1;
            post(StickyHeaderLayout.this::updateSticky);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStickyLayout = new FrameLayout(context);
        mStickyLayout.setVisibility(GONE);
    }

    public void setStickyBackgroundColor(int color) {
        mStickyLayout.setBackgroundColor(color);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUp();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUp();
    }

    /** Finds the list among the children and puts the sticky area above it. */
    private void setUp() {
        if (mRecyclerView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof RecyclerView) {
                    mRecyclerView = (RecyclerView) getChildAt(i);
                    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            updateSticky();
                        }
                    });
                    break;
                }
            }
        }
        if (mStickyLayout.getParent() == null) {
            addView(mStickyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateSticky();
    }

    private void updateSticky() {
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (adapter != mAdapter) {
            if (mAdapter != null) {
                mAdapter.unregisterAdapterDataObserver(mObserver);
            }
            mAdapter = adapter instanceof GroupedRecyclerViewAdapter ? (GroupedRecyclerViewAdapter) adapter : null;
            if (mAdapter != null) {
                mAdapter.registerAdapterDataObserver(mObserver);
            }
            mStickyLayout.removeAllViews();
            mStickyHolder = null;
            mStickyGroup = -1;
        }
        if (mAdapter == null || mRecyclerView.getChildCount() == 0) {
            mStickyLayout.setVisibility(GONE);
            return;
        }
        View first = mRecyclerView.getChildAt(0);
        int position = mRecyclerView.getChildAdapterPosition(first);
        int group = position == RecyclerView.NO_POSITION ? -1 : mAdapter.getGroupPositionForPosition(position);
        // No copy is needed while the group's own header is fully in view.
        if (group < 0 || !mAdapter.hasHeader(group)
                || (position == mAdapter.getPositionForGroup(group) && first.getTop() >= 0)) {
            mStickyLayout.setVisibility(GONE);
            return;
        }
        if (mStickyHolder == null) {
            mStickyHolder = mAdapter.onCreateViewHolder(mStickyLayout, GroupedRecyclerViewAdapter.TYPE_HEADER);
            mStickyLayout.addView(mStickyHolder.itemView);
        }
        if (group != mStickyGroup) {
            mAdapter.onBindHeaderViewHolder(mStickyHolder, group);
            mStickyGroup = group;
        }
        mStickyLayout.setVisibility(VISIBLE);
        // The next group's header pushes the copy up as it reaches it.
        float offset = 0;
        int next = group + 1;
        if (next < mAdapter.getGroupCount() && mAdapter.hasHeader(next)) {
            RecyclerView.ViewHolder nextHeader = mRecyclerView.findViewHolderForAdapterPosition(mAdapter.getPositionForGroup(next));
            if (nextHeader != null) {
                offset = Math.min(0, nextHeader.itemView.getTop() - mStickyLayout.getHeight());
            }
        }
        mStickyLayout.setTranslationY(offset);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The sticky area stays the top-most child.
        if (child != mStickyLayout && mStickyLayout.getParent() == this) {
            mStickyLayout.bringToFront();
        }
    }
}
