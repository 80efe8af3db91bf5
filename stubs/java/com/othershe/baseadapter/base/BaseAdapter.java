// Stand-in for othershe BaseAdapter (com.othershe.baseadapter): the adapter base of the members this app calls.
package com.othershe.baseadapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnItemChildClickListener;
import com.othershe.baseadapter.interfaces.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Rows, in order: one header row (the views added with
 * {@link #addHeaderView}), the data rows (or, while there are none, the empty view if one is
 * set), and, when load-more is open and there is data, one footer row showing the loading,
 * failed or end view. The footer coming into view asks the load-more listener for the next page.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    static final int TYPE_HEADER_VIEW = 100001;
    static final int TYPE_FOOTER_VIEW = 100002;
    static final int TYPE_COMMON_VIEW = 100003;
    static final int TYPE_EMPTY_VIEW = 100004;

    protected Context mContext;
    protected List<T> mDatas;

    private final boolean mOpenLoadMore;
    private boolean mIsAutoLoadMore = true;
    /** A page has been asked for and not yet answered. */
    private boolean mLoading;
    /** loadEnd was called: no further page is asked for. */
    private boolean mLoadEnd;
    /** loadEnd was called in this turn of the main loop, for the data set right after it. */
    private boolean mLoadEndNow;
    private OnLoadMoreListener mLoadMoreListener;

    private View mLoadingView;
    private View mLoadFailedView;
    private View mLoadEndView;
    /** Holds the footer view in use. */
    private FrameLayout mFooterLayout;
    private LinearLayout mHeaderLayout;
    /** Holds the view shown while there is no data. */
    private FrameLayout mEmptyLayout;

    private final SparseArray<OnItemChildClickListener<T>> mItemChildClickListeners = new SparseArray<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<>() : datas;
        mOpenLoadMore = isOpenLoadMore;
    }

    /** View type of the data row at this data position. */
    protected abstract int getViewType(int position, T data);

    /** The layout of data rows of this type. */
    abstract int layoutOf(int viewType);

    /** Binds one item to its row. */
    abstract void bind(ViewHolder holder, T data, int position, int viewType);

    /** Sets click handling on a new data row. */
    abstract void bindRowClick(ViewHolder holder, int viewType);

    // ---------------------------------------------------------------- data

    /**
     * Replaces the data with this list and opens load-more again, unless loadEnd was called just
     * before (in the same turn of the main loop) for this data.
     */
    public void setNewData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        mLoading = false;
        mLoadEnd = mLoadEndNow;
        if (!mLoadEnd) {
            showFooter(mLoadingView);
        }
        notifyDataSetChanged();
    }

    /** Replaces the data with this list, as {@link #setNewData}. */
    public void setData(List<T> datas) {
        setNewData(datas);
    }

    /** Removes the item at this data position. */
    public void remove(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    /** Appends the page that was asked for. */
    public void setLoadMoreData(List<T> datas) {
        mLoading = false;
        if (datas != null && !datas.isEmpty()) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /** Empties the data and opens load-more again. */
    public void reset() {
        mDatas.clear();
        mLoading = false;
        mLoadEnd = false;
        mIsAutoLoadMore = true;
        showFooter(mLoadingView);
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return mDatas;
    }

    public int getDataCount() {
        return mDatas.size();
    }

    // ---------------------------------------------------------------- header

    public void addHeaderView(View headerView) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(headerView.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(headerView);
        mHeaderLayout.addView(headerView);
        notifyDataSetChanged();
    }

    private int getHeaderCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    // ---------------------------------------------------------------- empty view

    /** Shows this view in place of the data rows while there are none. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
        }
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams given = emptyView.getLayoutParams();
        if (given != null) {
            lp.width = given.width;
            lp.height = given.height;
        }
        mEmptyLayout.setLayoutParams(lp);
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** Shows this view (a no-data or reload view) in place of the data rows while there are none. */
    public void setReloadView(View reloadView) {
        setEmptyView(reloadView);
    }

    private int getEmptyCount() {
        return mDatas.isEmpty() && mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 ? 1 : 0;
    }

    // ---------------------------------------------------------------- load more

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setLoadingView(int layoutId) {
        mLoadingView = inflate(layoutId);
        if (!mLoadEnd) {
            showFooter(mLoadingView);
        }
    }

    public void setLoadFailedView(int layoutId) {
        mLoadFailedView = inflate(layoutId);
    }

    public void setLoadEndView(int layoutId) {
        mLoadEndView = inflate(layoutId);
    }

    /** Drops the loading, failed and end views; the footer row shows nothing until new ones are set. */
    public void clearLoadView() {
        mLoadingView = null;
        mLoadFailedView = null;
        mLoadEndView = null;
        showFooter(null);
    }

    /** There are no more pages: the footer shows the end view (or nothing). */
    public void loadEnd() {
        mLoading = false;
        mLoadEnd = true;
        mLoadEndNow = true;
        mHandler.post(() -> mLoadEndNow = false);
        showFooter(mLoadEndView);
    }

    /** Asking for the page failed: the footer shows the failed view; clicking it asks again. */
    public void loadFailed() {
        mLoading = false;
        mIsAutoLoadMore = false;
        showFooter(mLoadFailedView);
        if (mLoadFailedView != null) {
            mLoadFailedView.setOnClickListener(v -> {
                showFooter(mLoadingView);
                requestMore(true);
            });
        }
    }

    /** Loading resumes by itself the next time the footer comes into view. */
    public void openAutoLoadMore() {
        mIsAutoLoadMore = true;
        if (!mLoadEnd) {
            showFooter(mLoadingView);
        }
    }

    private int getFooterCount() {
        return mOpenLoadMore && !mDatas.isEmpty() ? 1 : 0;
    }

    private void requestMore(boolean isReload) {
        if (mLoading || mLoadEnd || mLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        mHandler.post(() -> mLoadMoreListener.onLoadMore(isReload));
    }

    private View inflate(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    /** Puts this view (or nothing) in the footer row. */
    private void showFooter(View view) {
        if (mFooterLayout == null) {
            mFooterLayout = new FrameLayout(mContext);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (view != null && view.getParent() == mFooterLayout) {
            return;
        }
        mFooterLayout.removeAllViews();
        if (view != null) {
            detach(view);
            mFooterLayout.addView(view);
        }
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    // ---------------------------------------------------------------- clicks

    /** Clicks on this view of a data row go to the listener. */
    public void setOnItemChildClickListener(int viewId, OnItemChildClickListener<T> listener) {
        mItemChildClickListeners.put(viewId, listener);
    }

    /** The data position of the row this holder shows, or -1. */
    int dataPosition(ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : position - getHeaderCount();
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return getHeaderCount() + mDatas.size() + getEmptyCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            return TYPE_HEADER_VIEW;
        }
        int dataPosition = position - headerCount;
        if (dataPosition < mDatas.size()) {
            return getViewType(dataPosition, mDatas.get(dataPosition));
        }
        return getEmptyCount() == 1 ? TYPE_EMPTY_VIEW : TYPE_FOOTER_VIEW;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_VIEW) {
            detach(mHeaderLayout);
            return new ViewHolder(mHeaderLayout);
        }
        if (viewType == TYPE_EMPTY_VIEW) {
            detach(mEmptyLayout);
            return new ViewHolder(mEmptyLayout);
        }
        if (viewType == TYPE_FOOTER_VIEW) {
            if (mFooterLayout == null) {
                showFooter(mLoadingView);
            }
            detach(mFooterLayout);
            return new ViewHolder(mFooterLayout);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutOf(viewType), parent, false);
        ViewHolder holder = new ViewHolder(view);
        bindRowClick(holder, viewType);
        for (int i = 0; i < mItemChildClickListeners.size(); i++) {
            int viewId = mItemChildClickListeners.keyAt(i);
            View child = view.findViewById(viewId);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = dataPosition(holder);
                    OnItemChildClickListener<T> listener = mItemChildClickListeners.get(viewId);
                    if (position >= 0 && position < mDatas.size() && listener != null) {
                        listener.onItemChildClick(holder, mDatas.get(position), position);
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER_VIEW || viewType == TYPE_EMPTY_VIEW) {
            return;
        }
        if (viewType == TYPE_FOOTER_VIEW) {
            if (mIsAutoLoadMore && !mLoadEnd) {
                requestMore(false);
            }
            return;
        }
        int dataPosition = position - getHeaderCount();
        bind(holder, mDatas.get(dataPosition), dataPosition, viewType);
    }
}
