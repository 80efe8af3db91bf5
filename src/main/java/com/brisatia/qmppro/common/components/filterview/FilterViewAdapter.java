/*
 * Shows a filter section's options as rows of the three_filter_one_item layout and trims the item
 * count the base adapter reports while collapsed. The mShowAllView flag is read only in
 * getItemCount, so flipping it has no visible effect until the list asks for the count again, for
 * instance after a notify call.
 */
package com.brisatia.qmppro.common.components.filterview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;

import java.util.List;

/**
 * The options of one filter section, picked ones (selected 1) highlighted. Collapsed, it shows
 * the first maxCount options; maxCount 0 or less always shows all.
 */
public class FilterViewAdapter extends CommonBaseAdapter<ShowUserHangyeResponseBean> {

    private final int mMaxCount;
    /**
     * Starts true, so a new adapter shows every option until it is toggled.
     */
    private boolean mShowAllView = true;

    public FilterViewAdapter(Context context, List<ShowUserHangyeResponseBean> data, boolean isOpenLoadMore, int maxCount) {
        super(context, data, isOpenLoadMore);
        mMaxCount = maxCount;
    }

    /**
     * Switches between all options and the first maxCount.
     */
    public void showAllView() {
        mShowAllView = !mShowAllView;
    }

    public boolean getShowAllView() {
        return mShowAllView;
    }

    public void setShowAllView(boolean showAllView) {
        mShowAllView = showAllView;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // With 10 options and maxCount 8, collapsed gives 8; with 5 options it gives 5, because
        // min keeps the real count when it is smaller.
        return mShowAllView || mMaxCount <= 0 ? count : Math.min(count, mMaxCount);
    }

    @Override
    protected void convert(ViewHolder holder, ShowUserHangyeResponseBean data, int position) {
        // Any value other than 1 counts as not picked.
        boolean selected = data.getSelected() == 1;
        holder.setText(R.id.three_filter_text, data.getName());
        holder.setTextColor(R.id.three_filter_text, ContextCompat.getColor(mContext, selected ? R.color.text_color : R.color.text_level_2));
        // The background goes on the text view itself, not on the row's root view.
        holder.getConvertView().findViewById(R.id.three_filter_text)
                .setBackgroundColor(ContextCompat.getColor(mContext, selected ? R.color.color_bg_blue : R.color.bg_f8f8f8));
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.three_filter_one_item;
    }
}
