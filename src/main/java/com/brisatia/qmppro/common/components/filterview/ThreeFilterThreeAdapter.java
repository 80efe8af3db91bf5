/*
 * Binds plain strings to the shared one-line item layout and highlights the string at
 * selectPosition with text_color on color_bg_blue, others with text_level_5 on white.
 */
package com.brisatia.qmppro.common.components.filterview;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ThreeFilterThreeAdapter extends BaseQuickAdapter<String, CommonViewHolder> {
    /**
     * -1 leaves every row unhighlighted until a position is set.
     */
    private int selectPosition = -1;

    public ThreeFilterThreeAdapter() {
        super(R.layout.three_filter_one_item);
    }

    /**
     * Stores the index only; the rows change after the caller refreshes the adapter.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(CommonViewHolder helper, String item) {
        helper.setText(R.id.three_filter_text, item)
                .setTextColor(R.id.three_filter_text,ContextCompat.getColor(mContext,selectPosition == helper.getAdapterPosition() ? R.color.text_color : R.color.text_level_5))
                .setBackgroundColor(R.id.three_filter_text,ContextCompat.getColor(mContext, selectPosition == helper.getAdapterPosition() ? R.color.color_bg_blue : R.color.white));
    }
}
