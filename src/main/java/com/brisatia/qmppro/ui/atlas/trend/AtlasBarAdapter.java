/*
 * Binds one bar row: a progress bar scaled as count over total, a percent label, a number and a
 * title that shrinks to fit.
 */
package com.brisatia.qmppro.ui.atlas.trend;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

import me.grantland.widget.AutofitTextView;

public class AtlasBarAdapter extends BaseQuickAdapter<AtlasBarBean, CommonViewHolder> {

    public AtlasBarAdapter() {
        super(R.layout.atlas_bar_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AtlasBarBean item) {
        // Count and total are parsed with Integer.valueOf, so both must be decimal integer
        // strings; anything else throws NumberFormatException. A count of "30" with a total of
        // "120" fills a quarter of the bar. The number label shows the right text when it is
        // non-empty, and the count otherwise.
        helper.setProgress(R.id.atlas_item_seek, Integer.valueOf(item.getCount()), Integer.valueOf(item.getTotal()))
                .setText(R.id.atlas_percent, item.getPercent())
                .setText(R.id.atlas_num, TextUtils.isEmpty(item.getRightText()) ? item.getCount() : item.getRightText())
                .setGone(R.id.atlas_percent, !TextUtils.isEmpty(item.getPercent()));
        AutofitTextView view = helper.getView(R.id.atlas_title);
        view.setText(item.getTitle());
        // A minimum of 1 lets a long title shrink almost without limit, so it fits instead of
        // stopping at a larger floor.
        view.setMinTextSize(1);
    }
}
