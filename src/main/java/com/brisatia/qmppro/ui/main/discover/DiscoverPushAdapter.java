/*
 * Binds each pushed product into a fixed-width card for a horizontal list. convert fills in the
 * title, the business text and a corner-style icon, then builds new layout params so the outer
 * cards get wider edge margins than the inner ones. Margins are set again on every bind, so a
 * recycled card does not keep the margins of its old position.
 */
package com.brisatia.qmppro.ui.main.discover;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.SubscriptionProductListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DensityUtils;

/**
 * Description：最新推送adapter
 **/
public class DiscoverPushAdapter extends BaseQuickAdapter<SubscriptionProductListResponseBean.ListBean, CommonViewHolder> {

    /**
     * Scratch params used only inside one convert call; each bind replaces them with a fresh copy
     * of the item view's params.
     */
    LinearLayout.LayoutParams lp;


    public DiscoverPushAdapter() {
        super(R.layout.discover_push_item);

    }

    @Override
    protected void convert(CommonViewHolder holder, SubscriptionProductListResponseBean.ListBean item) {

        holder.setText(R.id.scout_push_title, item.getProduct())
                .setText(R.id.scout_push_content, item.getYewu());

        ((CustomIconView) holder.getView(R.id.scout_push_icon))
                .setText(item.getProduct())
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .show();

        lp = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
        // Cards are 112dp wide, and every branch below gives the same 5dp top margin and no bottom
        // margin.
        lp.width = DensityUtils.dip2px(mContext, 112f);

        // With a single item, position 0 is also the last one, and this first branch wins: 10dp
        // left, 4.5dp right.
        if (holder.getAdapterPosition() == 0) {

            lp.setMargins(DensityUtils.dip2px(mContext, 10f), DensityUtils.dip2px(mContext, 5f),
                    DensityUtils.dip2px(mContext, 4.5f), 0);

        } else if (holder.getAdapterPosition() == getData().size() - 1) {

            lp.setMargins(DensityUtils.dip2px(mContext, 4.5f), DensityUtils.dip2px(mContext, 5f),
                    DensityUtils.dip2px(mContext, 10f), 0);

        } else {

            lp.setMargins(DensityUtils.dip2px(mContext, 4.5f), DensityUtils.dip2px(mContext, 5f),
                    DensityUtils.dip2px(mContext, 4.5f), 0);

        }

        holder.itemView.setLayoutParams(lp);

    }
}
