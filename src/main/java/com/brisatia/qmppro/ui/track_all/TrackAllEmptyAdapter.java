/*
 * Binds recommendation entries into rows, each showing the product title, a circle-cropped icon
 * loaded with Glide, and a selection mark.
 */
package com.brisatia.qmppro.ui.track_all;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.RecommendResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class TrackAllEmptyAdapter extends BaseQuickAdapter<RecommendResponseBean.ListBean, CommonViewHolder> {
    public TrackAllEmptyAdapter() {
        super(R.layout.track_item_empty);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecommendResponseBean.ListBean item) {
        ImageView imgChoosePlan = helper.getView(R.id.track_empty_image);
        ImageView imageView = helper.getView(R.id.track_empty_icon);
        helper.setText(R.id.track_empty_title, item.getProduct());

        // The selection is read from the bean on each bind, so a change only shows after the row
        // is rebound.
        imgChoosePlan.setSelected(item.isSelected());
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), imageView);
    }
}
