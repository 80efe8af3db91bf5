/*
 * Renders each award entry as a row with a fixed trophy icon, the prize name, an optional awards
 * line, the prize date and an edit control that is always visible. The win_bg_top view is hidden
 * on the first row and the win_bg_bottom view on the last row.
 */
package com.brisatia.qmppro.ui.edit_product;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AwardsResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class EditAwardAdapter extends BaseQuickAdapter<AwardsResponseBean.ListBean, CommonViewHolder> {

    public EditAwardAdapter() {
        super(R.layout.edit_award_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AwardsResponseBean.ListBean item) {
        helper.getView(R.id.win_bg_top).setVisibility(helper.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        // With a single item, both checks match at position 0, so the top and bottom views are
        // both hidden.
        helper.getView(R.id.win_bg_bottom).setVisibility(helper.getAdapterPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        ((ImageView) helper.getView(R.id.detail_person_experience_icon_img)).setImageResource(R.drawable.win_icon);
        helper.getView(R.id.detail_person_experience_icon_img).setVisibility(View.VISIBLE);
        ((TextView) helper.getView(R.id.detail_person_experience_title)).setText(item.getPrizeName());

        // When the awards text is null or empty, its view is set to GONE, so it leaves no blank
        // gap.
        if (!TextUtils.isEmpty(item.getAwards())) {
            ((TextView) helper.getView(R.id.detail_person_experience_job)).setText(item.getAwards());
            helper.getView(R.id.detail_person_experience_job).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.detail_person_experience_job).setVisibility(View.GONE);
        }
        helper.setVisible(R.id.detail_person_experience_edit, true);
        ((TextView) helper.getView(R.id.detail_person_experience_time)).setText(item.getPrizeDate() + "   ");
    }
}
