/*
 * Binds each sort option to one text row, showing its name and picking the text colour from
 * isSelected, so redrawing a row after changing isSelected updates its highlight.
 */
package com.brisatia.qmppro.ui.product_scout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ScoutSortAdapter extends BaseQuickAdapter<ScoutSortBean, CommonViewHolder> {

    public ScoutSortAdapter() {
        super(R.layout.product_scout_sort_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ScoutSortBean item) {
        helper.setText(R.id.sort_item, item.getName())
                .setTextColor(R.id.sort_item, ContextCompat.getColor(mContext,
                        item.isSelected() ? R.color.text_color : R.color.text_level_5));
    }
}
