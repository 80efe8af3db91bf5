package com.brisatia.qmppro.common.components.ui.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brisatia.qmppro.common.components.view.CommonViewHolder;

/**
 * Describes rows of a CommonRecyclerViewAdapter: their view type, the layout they inflate, their
 * data and the listener that binds one item to a row. Given to addOneData, the data is one row;
 * given to addListData, the data is a List with one row per element.
 */
public class CommonHolderHelper<T> {

    private final int mType;
    private final int mLayoutId;
    private Object mData;
    private final OnRenderListener<T> mOnRenderListener;

    /**
     * Rows of one view type share one layout, so a type must always come with the same layoutId.
     */
    public CommonHolderHelper(int type, int layoutId, Object data, OnRenderListener<T> onRenderListener) {
        mType = type;
        mLayoutId = layoutId;
        mData = data;
        mOnRenderListener = onRenderListener;
    }

    public int getType() {
        return mType;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public Object getData() {
        return mData;
    }

    /**
     * Replaces the helper's data; rows already added keep the item they were added with.
     */
    public void setData(Object data) {
        mData = data;
    }

    /**
     * Binds item to holder; without a listener the row shows its layout as inflated.
     */
    @SuppressWarnings("unchecked")
    void render(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, Object item) {
        if (mOnRenderListener != null) {
            mOnRenderListener.onRender(adapter, holder, (T) item);
        }
    }

    /**
     * Inflates the layout outside any list and binds the helper's data to it, with no adapter.
     */
    public View getRootView(Context context) {
        View view = LayoutInflater.from(context).inflate(mLayoutId, null);
        render(null, new CommonViewHolder(view), mData);
        return view;
    }

    /**
     * Binds one item to its row.
     */
    public interface OnRenderListener<T> {
        void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, T data);

        /**
         * Extra parameters a screen hands to its renderer (e.g. "ticket|name"); ignored unless
         * the renderer needs them.
         */
        default void setNeedParams(String params) {
        }
    }
}
