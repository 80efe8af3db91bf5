package com.brisatia.qmppro.ui.main.find;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.RecentlyEntryingResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DensityUtils;

/**
 * Shows RecentlyEntryingResponseBean items as cards with icon, product name and yewu text.
 */
public class FindProjectAdapter extends BaseQuickAdapter<RecentlyEntryingResponseBean.ListBean, CommonViewHolder> {
    public FindProjectAdapter() {
        super(R.layout.discover_push_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecentlyEntryingResponseBean.ListBean item) {
        helper.setText(R.id.scout_push_title, item.getProduct()).setText(R.id.scout_push_content, item.getYewu());
        CustomIconView customIconView = helper.getView(R.id.scout_push_icon);
        customIconView.setText(item.getProduct()).setIconIv(item.getIcon()).setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).show();

        // The first card gets 10dp on its left and 4.5dp on its right, and the last card mirrors
        // that, so the outer edges are 10dp and the gap between those cards and their neighbours
        // is 4.5 + 4.5 = 9dp. With one item both branches run and the second wins, leaving 4.5dp
        // left and 10dp right. Every other card uses 4.5dp on both sides.
        LinearLayout.LayoutParams middleParams = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
        middleParams.setMargins(DensityUtils.dip2px(mContext, 4.5f), DensityUtils.dip2px(mContext, 5), DensityUtils.dip2px(mContext, 4.5f), 0);
        helper.itemView.setLayoutParams(middleParams);

        if (helper.getAdapterPosition() == 0) {
            // Copying the current params keeps the item's width and height; only the margins
            // change.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            layoutParams.setMargins(DensityUtils.dip2px(mContext, 10), DensityUtils.dip2px(mContext, 5), DensityUtils.dip2px(mContext, 4.5f), 0);
            helper.itemView.setLayoutParams(layoutParams);
        }

        if (helper.getAdapterPosition() == getData().size() - 1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            layoutParams.setMargins(DensityUtils.dip2px(mContext, 4.5f), DensityUtils.dip2px(mContext, 5), DensityUtils.dip2px(mContext, 10), 0);
            helper.itemView.setLayoutParams(layoutParams);
        }
    }
}
