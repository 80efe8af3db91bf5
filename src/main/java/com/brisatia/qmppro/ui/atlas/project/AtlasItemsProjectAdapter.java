/*
 * Binds one project entry to a list row: it loads the icon with rounded corners, fills title,
 * description, heat and heat change, colours the heat change by sign, and shows the lunci label
 * only when the entry has one.
 */
package com.brisatia.qmppro.ui.atlas.project;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetProByTagResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

/**
 * Every row uses the one layout passed to the base adapter; the presenter creates a single
 * instance and hands it to the view.
 */
public class AtlasItemsProjectAdapter extends BaseQuickAdapter<GetProByTagResponseBean.ListBean, CommonViewHolder> {
    public AtlasItemsProjectAdapter() {
        super(R.layout.atlas_item_project_view);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetProByTagResponseBean.ListBean item) {
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), (ImageView) helper.getView(R.id.atlas_item_project_image));

        TextView labelView = helper.getView(R.id.atlas_item_project_label);
        labelView.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.text_color));
        labelView.setBackgroundResource(R.drawable.company_detail_label);

        // The heat change is parsed as a float. A positive value gets a "+" prefix and the first
        // colour, so "3.5" shows as "+3.5", while "0" or "-2" keep their text and take the second
        // colour.
        helper.setText(R.id.atlas_item_project_title, item.getProduct())
                .setText(R.id.atlas_item_project_desc, item.getYewu())
                .setText(R.id.atlas_item_project_hot, item.getHeatNum())
                .setText(R.id.atlas_item_project_heat,
                        Float.valueOf(item.getChangeHeatNum()) > 0 ? "+" + item.getChangeHeatNum() : item.getChangeHeatNum())
                .setTextColor(R.id.atlas_item_project_heat, Color.parseColor(
                        Float.valueOf(item.getChangeHeatNum()) > 0 ? "#FFEA4756" : "#FF06AF4C"));

        // TextUtils.isEmpty treats null and "" alike, and GONE hides the label on a recycled row
        // that showed one for an earlier entry.
        if (!TextUtils.isEmpty(item.getLunci())) {
            labelView.setText(item.getLunci());
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setVisibility(View.GONE);
        }
    }
}
