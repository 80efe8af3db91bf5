/*
 * Shows a paged, horizontally scrollable table as one RecyclerView row: a fixed left list and a
 * wider right list inside a CustomHorizontalScrollView. The page value decides what binding does.
 * When it is 1, binding builds new left and right adapters from the current bean. Any other value
 * appends the bean's rows to the adapters built earlier. Each row's scroll view is passed to the
 * created listener, and its scroll events go to the table listener, so the owner can keep every
 * scroll view at one offset. Page 1 must be bound before any later page, because appending uses
 * the adapters made then.
 */
package com.brisatia.qmppro.ui.featured_lp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.QualityLpResponseBean;
import com.brisatia.qmppro.common.components.view.CustomHorizontalScrollView;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class FeaturedBottomAdapter extends RecyclerView.Adapter<FeaturedBottomAdapter.TableViewHolder> {
    private Context mContext;
    private OnTableViewCreatedListener mOnTableViewCreatedListener;
    private OnTableViewListener mTableViewListener;
    private OnTableViewRangeListener mTableViewRangeListener;

    /**
     * Kept across binds so that later pages append to these same inner adapters instead of
     * replacing them.
     */
    private FeaturedLeftAdapter mLeftAdapter;
    private FeaturedRightAdapter mRightAdapter;
    private FeaturedBottomBean mBottomBean;

    /**
     * Zero until setPage is called; only the value 1 rebuilds the inner lists, and every other
     * value, 0 included, takes the append branch.
     */
    private int page;

    public FeaturedBottomAdapter(Context mContext, FeaturedBottomBean mBottomBean) {
        this.mContext = mContext;
        this.mBottomBean = mBottomBean;
    }

    public void setBottomBean(FeaturedBottomBean mBottomBean) {
        this.mBottomBean = mBottomBean;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public TableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so layout_ attributes on the layout's root element are not
        // applied.
        TableViewHolder mTableViewHolder = new TableViewHolder(LayoutInflater.from(mContext).inflate(R.layout.feature_recycler, null));
        // Reports the new scroll view so the owner can add it to the set it keeps in step.
        if (mOnTableViewCreatedListener != null)
            mOnTableViewCreatedListener.onTableViewCreatedCompleted(mTableViewHolder.mScrollView);
        return mTableViewHolder;

    }

    @Override
    public void onBindViewHolder(TableViewHolder holder, int position) {
        // A page-1 bind recreates both layout managers and both inner adapters, dropping any rows
        // shown before a refresh.
        if (page == 1) {
            //Item左边栏
            holder.mLockRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            //Item右填充内容
            holder.mMainRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));


            // Reported here as well as at creation, so a row rebound after the owner cleared its
            // list of scroll views is registered again.
            mOnTableViewCreatedListener.onTableViewCreatedCompleted(holder.mScrollView);
            // The nested lists are made non-focusable so they do not take focus from the outer
            // list when they are filled.
            holder.mLockRecyclerView.setFocusable(false);
            holder.mMainRecyclerView.setFocusable(false);
            holder.mLockRecyclerView.setFocusableInTouchMode(false);
            holder.mMainRecyclerView.setFocusableInTouchMode(false);

            mLeftAdapter = new FeaturedLeftAdapter();
            mLeftAdapter.setOnItemClickListener((adapter, view, position1) -> {
                QualityLpResponseBean.ListBean lockBean = (QualityLpResponseBean.ListBean) adapter.getItem(position1);
            });
            // Both columns read from the same bean, and the presenter puts one list into both, so
            // row i on the left matches row i on the right.
            mLeftAdapter.setNewData(mBottomBean.getLeftListBean());
            holder.mLockRecyclerView.setAdapter(mLeftAdapter);
            mRightAdapter = new FeaturedRightAdapter();
            // Child clicks come from the two views that FeaturedRightAdapter registers; a row with
            // an empty detail value does nothing, and that row's text is drawn in the grey colour.
            mRightAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
                QualityLpResponseBean.ListBean bean = (QualityLpResponseBean.ListBean) adapter.getItem(position1);
                switch (view.getId()) {
                    case R.id.fund_type:
                        if (!TextUtils.isEmpty(bean.getInvestorDetail())) {
                            // The investor column opens a business detail using the row's investor
                            // detail and company name.
                            DetailUtils.getDetailUtils().toBusinessDetail(mContext, bean.getInvestorDetail(), bean.getCompany());
                        }
                        break;
                    case R.id.fund_ready_time:
                        if (!TextUtils.isEmpty(bean.getAgencyDetail())) {
                            // The agency column opens a plain detail using the row's agency
                            // detail.
                            DetailUtils.getDetailUtils().toDetail(mContext, bean.getAgencyDetail());
                        }
                        break;
                }

            });
            mRightAdapter.setNewData(mBottomBean.getRightListBean());
            holder.mMainRecyclerView.setAdapter(mRightAdapter);
        } else {
            // Appends the new page's rows to the lists built on page 1; the bean holds only the
            // latest page, not the whole list.
            mLeftAdapter.addData(mBottomBean.getLeftListBean());
            mRightAdapter.addData(mBottomBean.getRightListBean());
        }
    }

    @Override
    public int getItemCount() {
        // There is always a single outer row; paging happens inside the two nested lists.
        return 1;
    }


    /**
     * Looks up the two nested lists and the horizontal scroll view, then forwards that scroll
     * view's events to whichever adapter listeners are set.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        CustomHorizontalScrollView mScrollView;
        RecyclerView mLockRecyclerView;
        RecyclerView mMainRecyclerView;

        public TableViewHolder(View itemView) {
            super(itemView);
            mLockRecyclerView = itemView.findViewById(R.id.indicators_content_left_recycler);
            mMainRecyclerView = itemView.findViewById(R.id.indicators_content_right_recycler);
            mLockRecyclerView.setFocusable(false);
            mMainRecyclerView.setFocusable(false);
            mScrollView = itemView.findViewById(R.id.indicators_content_horizontal);
            // The listener fields are read when each event fires, so listeners set after the
            // holder was created still receive events.
            mScrollView.setOnScrollChangeListener(new CustomHorizontalScrollView.onScrollChangeListener() {
                @Override
                public void onScrollChanged(HorizontalScrollView view, int l, int t) {
                    // l and t are the new horizontal and vertical scroll offsets, which the owner
                    // applies to the other scroll views.
                    if (mTableViewListener != null)
                        mTableViewListener.onTableViewScrollChange(l, t);
                }

                @Override
                public void onScrollFarLeft(HorizontalScrollView view) {
                    if (mTableViewRangeListener != null)
                        mTableViewRangeListener.onLeft(view);
                }

                @Override
                public void onScrollFarRight(HorizontalScrollView view) {
                    if (mTableViewRangeListener != null)
                        mTableViewRangeListener.onRight(view);
                }
            });
        }
    }

    public void setOnTableViewCreatedListener(OnTableViewCreatedListener listener) {
        this.mOnTableViewCreatedListener = listener;
    }

    public void setTableViewListener(OnTableViewListener listener) {
        this.mTableViewListener = listener;
    }

    public void setTableViewRangeListener(OnTableViewRangeListener listener) {
        this.mTableViewRangeListener = listener;
    }

    /**
     * Called with each row's scroll view so the owner can sync it.
     */
    public interface OnTableViewCreatedListener {
        void onTableViewCreatedCompleted(CustomHorizontalScrollView view);
    }

    /**
     * Receives the offsets of a row's horizontal scroll.
     */
    public interface OnTableViewListener {
        void onTableViewScrollChange(int l, int t);
    }

    /**
     * Receives the far-left and far-right edge events of a row's scroll view.
     */
    public interface OnTableViewRangeListener {
        void onLeft(HorizontalScrollView view);

        void onRight(HorizontalScrollView view);
    }

}
