/*
 * Binds region list entries to a one-line text item and highlights the entry at selectPosition
 * with text_color on white, others with text_level_5 on bg_f8f8f8.
 */
package com.brisatia.qmppro.common.components.filterview;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.RegionListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ThreeFilterOneAdapter extends BaseQuickAdapter<RegionListResponseBean.ListBeanX, CommonViewHolder> {
    /**
     * -1 matches no adapter position, so nothing is highlighted until a position is set.
     */
    private int selectPosition = -1;

    public ThreeFilterOneAdapter() {
        super(R.layout.three_filter_one_item);
    }

    /**
     * Only stores the index; the caller must refresh the adapter for the highlight to move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(CommonViewHolder helper, RegionListResponseBean.ListBeanX item) {
        helper.setText(R.id.three_filter_text, item.getName())
                .setTextColor(R.id.three_filter_text, ContextCompat.getColor(mContext, selectPosition == helper.getAdapterPosition() ? R.color.text_color : R.color.text_level_5))
                .setBackgroundColor(R.id.three_filter_text,ContextCompat.getColor(mContext, selectPosition == helper.getAdapterPosition() ? R.color.white : R.color.bg_f8f8f8));
    }
}
