/*
 * Binds recommended-product items into compact tiles, each with the product name as title, the
 * yewu text below it and a corner-style icon built from the icon and product name. Each tile's
 * margins depend on its adapter position modulo 3, so positions 0, 3, 6 and so on get a wide left
 * margin and positions 2, 5, 8 a wide right margin.
 */
package com.brisatia.qmppro.ui.show_recommend;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowRecommendedProductResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DensityUtils;

public class DiscoverRecommendAdapter extends BaseQuickAdapter<ShowRecommendedProductResponseBean.ListBean, CommonViewHolder> {

    public DiscoverRecommendAdapter() {
        super(R.layout.discover_push_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowRecommendedProductResponseBean.ListBean item) {
        helper.setText(R.id.scout_push_title, item.getProduct())
                .setText(R.id.scout_push_content, item.getYewu());

        ((CustomIconView) helper.getView(R.id.scout_push_icon))
                .setText(item.getProduct())
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .show();
        // Top 3dp and bottom 15dp are the same in every branch; only the sides change. Position 0
        // gets 13.5dp left and 3.5dp right, position 1 gets 3dp and 3.5dp, and position 2 gets 3dp
        // and 13.5dp, each turned into pixels by dip2px.
        if (helper.getAdapterPosition() % 3 == 0) {
            // Copying the current layout params keeps the item's width and height while its
            // margins are replaced.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            params.setMargins(DensityUtils.dip2px(mContext, 13.5f), DensityUtils.dip2px(mContext, 3), DensityUtils.dip2px(mContext, 3.5f), DensityUtils.dip2px(mContext, 15));
            helper.itemView.setLayoutParams(params);
        } else if (helper.getAdapterPosition() % 3 == 2) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            params.setMargins(DensityUtils.dip2px(mContext, 3), DensityUtils.dip2px(mContext, 3), DensityUtils.dip2px(mContext, 13.5f), DensityUtils.dip2px(mContext, 15));
            helper.itemView.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            params.setMargins(DensityUtils.dip2px(mContext, 3), DensityUtils.dip2px(mContext, 3), DensityUtils.dip2px(mContext, 3.5f), DensityUtils.dip2px(mContext, 15));
            helper.itemView.setLayoutParams(params);
        }
    }
}
