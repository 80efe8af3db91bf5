// Stand-in for othershe BaseAdapter (com.othershe.baseadapter): the multi-layout adapter members this app calls.
package com.othershe.baseadapter.base;

import android.content.Context;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnMultiItemClickListeners;

import java.util.List;

/** A {@link BaseAdapter} whose data rows take the layout of their view type. */
public abstract class MultiBaseAdapter<T> extends BaseAdapter<T> {

    private OnMultiItemClickListeners<T> mItemClickListener;

    public MultiBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    /** Binds one item to its row; position is its index in the data. */
    protected abstract void convert(ViewHolder holder, T data, int position, int viewType);

    /** The layout of data rows of this view type. */
    protected abstract int getItemLayoutId(int viewType);

    public void setOnMultiItemClickListener(OnMultiItemClickListeners<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    int layoutOf(int viewType) {
        return getItemLayoutId(viewType);
    }

    @Override
    void bind(ViewHolder holder, T data, int position, int viewType) {
        convert(holder, data, position, viewType);
    }

    @Override
    void bindRowClick(ViewHolder holder, int viewType) {
        holder.getConvertView().setOnClickListener(v -> {
            int position = dataPosition(holder);
            if (mItemClickListener != null && position >= 0 && position < mDatas.size()) {
                mItemClickListener.onItemClick(holder, mDatas.get(position), position, viewType);
            }
        });
    }
}
