// Stand-in for othershe BaseAdapter (com.othershe.baseadapter): the single-layout adapter members this app calls.
package com.othershe.baseadapter.base;

import android.content.Context;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnItemClickListener;

import java.util.List;

/** A {@link BaseAdapter} whose data rows all use one layout. */
public abstract class CommonBaseAdapter<T> extends BaseAdapter<T> {

    private OnItemClickListener<T> mItemClickListener;

    public CommonBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    /** Binds one item to its row; position is its index in the data. */
    protected abstract void convert(ViewHolder holder, T data, int position);

    /** The layout of the data rows. */
    protected abstract int getItemLayoutId();

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    protected int getViewType(int position, T data) {
        return TYPE_COMMON_VIEW;
    }

    @Override
    int layoutOf(int viewType) {
        return getItemLayoutId();
    }

    @Override
    void bind(ViewHolder holder, T data, int position, int viewType) {
        convert(holder, data, position);
    }

    @Override
    void bindRowClick(ViewHolder holder, int viewType) {
        holder.getConvertView().setOnClickListener(v -> {
            int position = dataPosition(holder);
            if (mItemClickListener != null && position >= 0 && position < mDatas.size()) {
                mItemClickListener.onItemClick(holder, mDatas.get(position), position);
            }
        });
    }
}
