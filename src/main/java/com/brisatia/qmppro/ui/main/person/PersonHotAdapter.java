/*
 * Binds each hot-person record to a grid cell showing the name, the company plus position text and
 * an avatar icon, then sets the cell's margins by column. The column is the adapter position
 * modulo 3, which matches the three-column grid the presenter builds. Outer cells get a 13.5dp
 * outside margin, and inner edges stay narrow.
 */
package com.brisatia.qmppro.ui.main.person;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowHotspotPersonListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DensityUtils;

public class PersonHotAdapter extends BaseQuickAdapter<ShowHotspotPersonListResponseBean.ListBean, CommonViewHolder> {
    public PersonHotAdapter() {
        super(R.layout.discover_push_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowHotspotPersonListResponseBean.ListBean item) {
        helper.setText(R.id.scout_push_title, item.getName())
                .setText(R.id.scout_push_content, item.getCompany() + " " + item.getZhiwu());
        CustomIconView customIconView = helper.getView(R.id.scout_push_icon);
        // The icon is set up in one fluent chain, and show() comes last, after the text, image and
        // person icon type are set.
        customIconView.setText(item.getName()).setIconIv(item.getIcon()).setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
        // Positions 0, 3, 6 and so on land here. If the holder has no position yet,
        // getAdapterPosition returns -1, and -1 % 3 is -1 in Java, so that cell takes the middle
        // branch.
        if (helper.getAdapterPosition() % 3 == 0) { //左边
            // Copying the current params keeps the cell's width and height while only the margins
            // change; the order is left, top, right, bottom.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            layoutParams.setMargins(DensityUtils.dip2px(mContext, 13.5f), DensityUtils.dip2px(mContext, 3), DensityUtils.dip2px(mContext, 3.5f), DensityUtils.dip2px(mContext, 15));
            helper.itemView.setLayoutParams(layoutParams);
        } else if (helper.getAdapterPosition() % 3 == 2) { //右边
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            layoutParams.setMargins(DensityUtils.dip2px(mContext, 3), DensityUtils.dip2px(mContext, 3), DensityUtils.dip2px(mContext, 13.5f), DensityUtils.dip2px(mContext, 15));
            helper.itemView.setLayoutParams(layoutParams);
        } else { //中间
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            layoutParams.setMargins(DensityUtils.dip2px(mContext, 3), DensityUtils.dip2px(mContext, 3), DensityUtils.dip2px(mContext, 3.5f), DensityUtils.dip2px(mContext, 15));
            helper.itemView.setLayoutParams(layoutParams);
        }
    }
}
