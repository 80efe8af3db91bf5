// Stand-in for LockTableView's XRecyclerView (com.me.locktableview): the pull-to-refresh / load-more list members this app calls.
package com.me.locktableview.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that calls its {@link LoadingListener}: onRefresh when {@link #refresh()} is
 * called or the list is pulled down at its top, onLoadMore when it is scrolled to its last row.
 * A footer row after the adapter's rows shows the foot view while more is loading and once there
 * is no more.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mIsLoadingMore;
    private boolean mIsNoMore;
    /** The foot view was given by the app; it is then shown as it is, whatever the state. */
    private boolean mCustomFootView;
    private View mFootView;
    private final FooterAdapter mFooterAdapter = new FooterAdapter();
    private float mDownY;
    private boolean mDownAtTop;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TextView footer = new TextView(context);
        int padding = dp(12);
        footer.setPadding(padding, padding, padding, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(0xFF999999);
        footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mFootView = footer;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        mFooterAdapter.update();
    }

    /** Shows this view in the footer row in place of the default one. */
    public void setFootView(View view) {
        mFootView = view;
        mCustomFootView = true;
        mFooterAdapter.update();
    }

    /** Starts a refresh: calls onRefresh when pull-to-refresh is on. */
    public void refresh() {
        if (mPullRefreshEnabled && mLoadingListener != null) {
            mLoadingListener.onRefresh();
        }
    }

    /** The refresh has ended; the list may load more again. */
    public void refreshComplete() {
        setNoMore(false);
    }

    /** The page asked for has arrived. */
    public void loadMoreComplete() {
        mIsLoadingMore = false;
        mFooterAdapter.update();
    }

    /** Whether there are no more pages: the footer says so and loading more stops. */
    public void setNoMore(boolean noMore) {
        mIsLoadingMore = false;
        mIsNoMore = noMore;
        mFooterAdapter.update();
    }

    /** Wraps the adapter so that the footer row follows its rows. */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new ConcatAdapter((Adapter<? extends ViewHolder>) adapter, mFooterAdapter));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !mLoadingMoreEnabled
                || mIsLoadingMore || mIsNoMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            return;
        }
        int count = layoutManager.getItemCount();
        // Only a list that has been scrolled (longer than the screen) loads on reaching its end.
        if (count > 0 && lastVisible >= count - 1 && canScrollVertically(-1)) {
            mIsLoadingMore = true;
            mFooterAdapter.update();
            mLoadingListener.onLoadMore();
        }
    }

    /** A pull down that starts and ends at the top of the list refreshes it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownAtTop = !canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                if (mDownAtTop && !canScrollVertically(-1) && ev.getY() - mDownY > dp(60)) {
                    refresh();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The one footer row, present while more is loading or once there is no more. */
    private class FooterAdapter extends Adapter<ViewHolder> {

        private boolean mShown;

        private boolean shouldShow() {
            return mLoadingMoreEnabled && (mIsLoadingMore || mIsNoMore);
        }

        void update() {
            boolean show = shouldShow();
            if (show != mShown) {
                mShown = show;
                if (show) {
                    notifyItemInserted(0);
                } else {
                    notifyItemRemoved(0);
                }
            } else if (show) {
                notifyItemChanged(0);
            }
        }

        @Override
        public int getItemCount() {
            return mShown ? 1 : 0;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(container) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FrameLayout container = (FrameLayout) holder.itemView;
            if (!mCustomFootView && mFootView instanceof TextView) {
                ((TextView) mFootView).setText(mIsNoMore ? "没有更多了" : "正在加载...");
            }
            if (mFootView.getParent() != container) {
                if (mFootView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mFootView.getParent()).removeView(mFootView);
                }
                container.removeAllViews();
                container.addView(mFootView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
