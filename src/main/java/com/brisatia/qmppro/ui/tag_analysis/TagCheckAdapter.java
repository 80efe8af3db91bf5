/*
 * Renders each tag as a chip in the tag strip, with position 0 highlighted as the selected tag.
 * Every row is first reset to the unselected background and grey text, so a recycled row that used
 * to be first does not stay highlighted.
 */
package com.brisatia.qmppro.ui.tag_analysis;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class TagCheckAdapter extends BaseQuickAdapter<String, CommonViewHolder> {


    public TagCheckAdapter() {
        super(R.layout.tags_expand);
    }

    @Override
    protected void convert(CommonViewHolder helper, String item) {
        helper.setText(R.id.tag_expand_tv, item).setGone(R.id.tag_expand_iv, false);
        helper.setBackgroundRes(R.id.ll_root, R.drawable.tag_un_check);
        helper.setTextColor(R.id.tag_expand_tv, Color.parseColor("#999999"));

        // the first tag is the selected one
        if (helper.getLayoutPosition() == 0) {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.company_detail_tag);
            helper.setTextColor(R.id.tag_expand_tv, helper.itemView.getContext().getResources().getColor(R.color.text_color));

        }
    }


}
