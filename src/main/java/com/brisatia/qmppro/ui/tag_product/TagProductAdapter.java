/*
 * Binds each product entry of a tag-product response to one list row: the icon through the image
 * helper, the name, the description, the heat value and the heat change, plus an optional label.
 * The heat change is parsed as a number to choose its sign prefix and its colour.
 */
package com.brisatia.qmppro.ui.tag_product;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetTagProductResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class TagProductAdapter extends BaseQuickAdapter<GetTagProductResponseBean.ListBean, CommonViewHolder> {
    public TagProductAdapter() {
        super(R.layout.tag_product_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetTagProductResponseBean.ListBean item) {
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), ((ImageView) helper.getView(R.id.atlas_item_project_image)));
        TextView atlas_item_project_label = (TextView) helper.getView(R.id.atlas_item_project_label);
        // A positive change gets a leading plus and the first colour; zero or a negative value is
        // shown as received, in the second colour. For example, "3.5" shows "+3.5", while "-2" and
        // "0" show unchanged. The string is parsed twice, once for the text and once for the
        // colour.
        helper.setText(R.id.atlas_item_project_title, item.getProduct())
                .setText(R.id.atlas_item_project_desc, item.getYewu())
                .setText(R.id.atlas_item_project_hot, item.getHeatNum())
                .setText(R.id.atlas_item_project_heat, Float.valueOf(item.getChangeHeatNum()) > 0 ? "+" + item.getChangeHeatNum() : item.getChangeHeatNum())
                .setTextColor(R.id.atlas_item_project_heat, Color.parseColor(Float.valueOf(item.getChangeHeatNum()) > 0 ? "#FFEA4756" : "#FF06AF4C"));
        // The label is shown only when its value is non-empty; GONE removes its space, so rows
        // without a label collapse.
        if (!TextUtils.isEmpty(item.getLunci())) {
            atlas_item_project_label.setText(item.getLunci());
            atlas_item_project_label.setVisibility(View.VISIBLE);
        } else {
            atlas_item_project_label.setVisibility(View.GONE);
        }
    }
}
