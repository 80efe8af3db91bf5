/*
 * Shows a stock table as a single RecyclerView item that holds a fixed left column list and a
 * horizontally scrollable right list. The owner sets page and the bottom bean before each bind:
 * page 1 builds fresh left and right adapters from the bean, and any other page appends the bean's
 * lists to them. The holder's horizontal scroll view is handed out through the created listener so
 * the owner can scroll it with other views, and its scroll offsets and edge hits are passed on
 * through the other two listeners.
 */
package com.brisatia.qmppro.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetStockListResponseBean;
import com.brisatia.qmppro.common.components.view.CustomHorizontalScrollView;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.ui.detail.securities.SecuritiesDetailActivity;

public class StockBottomAdapter extends RecyclerView.Adapter<StockBottomAdapter.TableViewHolder> {

    private Context mContext;
    private StockBottomBean mBottomBean;
    private String type;

    private StockLeftAdapter mLeftAdapter;
    private StockRightAdapter mRightAdapter;

    /**
     * Page number of the data now in mBottomBean; only the value 1 makes onBindViewHolder replace
     * the adapters.
     */
    private int page;

    private OnTableViewCreatedListener mOnTableViewCreatedListener;
    private OnTableViewListener mTableViewListener;
    private OnTableViewRangeListener mTableViewRangeListener;

    public StockBottomAdapter(Context context, StockBottomBean bottomBean,String type) {
        mContext = context;
        mBottomBean = bottomBean;
        this.type = type;
    }

    public void setBottomBean(StockBottomBean bottomBean) {
        mBottomBean = bottomBean;
    }

    public void setPage(int page){
        this.page = page;
    }

    @Override
    public TableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TableViewHolder viewHolder = new TableViewHolder(LayoutInflater.from(mContext).inflate(R.layout.stock_recycler, null));
        if (mOnTableViewCreatedListener != null) {
            // Reports the new holder's scroll view right away so the owner can keep it in step
            // with the header.
            mOnTableViewCreatedListener.onTableViewCreatedCompleted(viewHolder.mScrollView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TableViewHolder holder, int position) {
        // Page 1 rebuilds the table from scratch; this branch calls the created listener without a
        // null check, so that listener must be set before the first bind.
        if (page == 1) {
            // 左侧列表
            holder.mLockRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

            // 右侧列表
            holder.mMainRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

            // 提供给外界水平滑动的CustomHorizontalScrollView设置
            mOnTableViewCreatedListener.onTableViewCreatedCompleted(holder.mScrollView);

            holder.mLockRecyclerView.setFocusable(false);
            holder.mMainRecyclerView.setFocusable(false);
            holder.mLockRecyclerView.setFocusableInTouchMode(false);
            holder.mMainRecyclerView.setFocusableInTouchMode(false);
            mLeftAdapter = new StockLeftAdapter();
            // A tap on a left row records an event with this adapter's type and opens the
            // securities detail screen for that row's code.
            mLeftAdapter.setOnItemClickListener((adapter, view, position1) -> {
                GetStockListResponseBean.ListBean item = ((StockLeftAdapter) adapter).getItem(position1);
                AppDotUtil.getInstance().insertData("300037",type);
                Intent intent = new Intent(mContext, SecuritiesDetailActivity.class);
                intent.putExtra("securities_ipo_code",item.getIpoCode());
                mContext.startActivity(intent);
            });
            mLeftAdapter.setNewData(mBottomBean.getLeftListBean());
            holder.mLockRecyclerView.setAdapter(mLeftAdapter);

            mRightAdapter = new StockRightAdapter();
            mRightAdapter.setOnItemClickListener((a, v, p) -> {

            });
            mRightAdapter.setNewData(mBottomBean.getRightListBean());
            holder.mMainRecyclerView.setAdapter(mRightAdapter);
        } else {
            // Appending relies on an earlier page-1 bind having created both adapters; both lists
            // are appended together, so row i on the left matches row i on the right as long as
            // the bean's two lists match in size.
            mLeftAdapter.addData(mBottomBean.getLeftListBean());
            mRightAdapter.addData(mBottomBean.getRightListBean());
        }
    }

    @Override
    public int getItemCount() {
        // Always one item: the whole table lives inside one holder, and its inner lists carry the
        // rows.
        return 1;
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        // 左侧列表
        RecyclerView mLockRecyclerView;

        // 右侧列表
        RecyclerView mMainRecyclerView;

        // 滑动ScrollView
        CustomHorizontalScrollView mScrollView;

        public TableViewHolder(View rootView) {
            super(rootView);
            mLockRecyclerView = (RecyclerView) rootView.findViewById(R.id.indicators_content_left_recycler);
            mMainRecyclerView = (RecyclerView) rootView.findViewById(R.id.indicators_content_right_recycler);

            mLockRecyclerView.setFocusable(false);
            mMainRecyclerView.setFocusable(false);

            // 滑动的CustomHorizontalScrollView
            mScrollView = (CustomHorizontalScrollView) rootView.findViewById(R.id.indicators_content_horizontal);

            // Listener fields are read when each event fires, not captured here, so listeners set
            // after the holder is created still receive its events.
            mScrollView.setOnScrollChangeListener(new CustomHorizontalScrollView.onScrollChangeListener() {

                @Override
                public void onScrollFarLeft(HorizontalScrollView scrollView) {
                    if (mTableViewRangeListener != null) {
                        mTableViewRangeListener.onLeft(scrollView);
                    }
                }

                @Override
                public void onScrollFarRight(HorizontalScrollView scrollView) {
                    if (mTableViewRangeListener != null) {
                        mTableViewRangeListener.onRight(scrollView);
                    }
                }


                @Override
                public void onScrollChanged(HorizontalScrollView scrollView, int scrollX, int scrollY) {
                    if (mTableViewListener != null)
                        mTableViewListener.onTableViewScrollChange(scrollX, scrollY);
                }
            });
        }
    }

    /**
     * @param onTableViewCreatedListener 监听器
     */
    public void setOnTableViewCreatedListener(OnTableViewCreatedListener onTableViewCreatedListener) {
        // Set this before the adapter is attached, since both view creation and the page-1 bind
        // report through it.
        this.mOnTableViewCreatedListener = onTableViewCreatedListener;
    }

    public interface OnTableViewCreatedListener {
        /**
         * 返回水平滑动ScrollView提供外界设置
         *
         * @param horizontalScrollView 水平滑动ScrollView
         */
        void onTableViewCreatedCompleted(CustomHorizontalScrollView horizontalScrollView);
    }


    public void setTableViewListener(OnTableViewListener onTableViewListener) {
        // The receiver gets the offsets of any holder's scroll view, so it can copy them onto
        // other views.
        this.mTableViewListener = onTableViewListener;
    }

    public void setTableViewRangeListener(OnTableViewRangeListener onTableViewRangeListener) {
        this.mTableViewRangeListener = onTableViewRangeListener;
    }

    public interface OnTableViewListener {

        /**
         * 表格的滑动监听
         *
         * @param scrollX 表格的偏移量x
         * @param scrollY 表格的偏移量y
         */
        void onTableViewScrollChange(int scrollX, int scrollY);
    }

    public interface OnTableViewRangeListener {
        /**
         * 滑动到最左侧
         */
        void onLeft(HorizontalScrollView scrollView);

        /**
         * 滑动到最右侧
         */
        void onRight(HorizontalScrollView scrollView);
    }
}
