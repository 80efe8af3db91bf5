/*
 * Loads each atlas image through GlideUtils into a row item and sets its margins by position: 16
 * dp on the left of the first item, 11 dp on the right of the last, and none on the rest.
 */
package com.brisatia.qmppro.ui.detail.project.child.introduce;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ProductAtlasResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

/**
 * 功能描述：产品图谱adapter
 **/
public class ProductAtlasAdapter extends BaseQuickAdapter<ProductAtlasResponseBean.ListBean, CommonViewHolder> {

    public ProductAtlasAdapter() {
        super(R.layout.product_atlas);
    }

    @Override
    protected void convert(CommonViewHolder helper, ProductAtlasResponseBean.ListBean item) {

        ImageView atlasImg = helper.getView(R.id.product_atlas_img);
        GlideUtils.getGlideUtils().centerInsideCornerImage(item.getImgUrl(), atlasImg);

        // The first check wins, so in a one-item list that item gets only the left margin.
        if (helper.getAdapterPosition() == 0) {
            //首项设置左边距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            // New params are built from the current ones on each bind, keeping width and height
            // while replacing the margins.
            layoutParams.setMargins(DensityUtils.dip2px(mContext, 16), 0, 0, 0);
            helper.itemView.setLayoutParams(layoutParams);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            //末项设置右边距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            layoutParams.setMargins(0, 0, DensityUtils.dip2px(mContext, 11), 0);
            helper.itemView.setLayoutParams(layoutParams);
        } else {
            // Margins are cleared here because a view holder reused from the first or last
            // position would otherwise keep its old edge margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            layoutParams.setMargins(0, 0, 0, 0);
            helper.itemView.setLayoutParams(layoutParams);
        }
    }
}
