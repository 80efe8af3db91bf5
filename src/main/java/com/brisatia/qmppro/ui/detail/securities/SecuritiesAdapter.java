/*
 * Binds a SecuritiesBean into a row of R.layout.securities_item: the title text, plus a text color
 * and icon chosen by the item's selected flag.
 */
package com.brisatia.qmppro.ui.detail.securities;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class SecuritiesAdapter extends BaseQuickAdapter<SecuritiesBean,CommonViewHolder> {

    public SecuritiesAdapter() {
        super(R.layout.securities_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SecuritiesBean item) {
        // Selected items use getImgId()[1] and the text_color color; others use [0] and
        // text_level_1. The array therefore needs at least two entries.
        helper.setGone(R.id.check_data_item_text, true)
                .setText(R.id.check_data_item_text, item.getTitle())
                .setTextColor(R.id.check_data_item_text, ContextCompat.getColor(mContext,
                        item.isSeclted() ? R.color.text_color : R.color.text_level_1))
                .setImageResource(R.id.check_data_item_icon, item.isSeclted() ? item.getImgId()[1] : item.getImgId()[0]);
    }
}
