/*
 * Fills the fixed left column from feature_left_view, showing each row's abbreviation. The text is
 * always drawn in text_level_5.
 */
package com.brisatia.qmppro.ui.featured_lp;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.QualityLpResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class FeaturedLeftAdapter extends BaseQuickAdapter<QualityLpResponseBean.ListBean, CommonViewHolder> {
    public FeaturedLeftAdapter(){
        super(R.layout.feature_left_view);
    }

    @Override
    protected void convert(CommonViewHolder helper, QualityLpResponseBean.ListBean item) {
        // The colour is set on every bind, so a reused row view never keeps a colour from another
        // row.
        helper.setText(R.id.kcb_left_title,item.getAbbreviation())
                .setTextColor(R.id.kcb_left_title,ContextCompat.getColor(mContext,R.color.text_level_5));

    }
}
