package com.brisatia.qmppro.ui.main.discover;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowTzrPersonsResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DensityUtils;

/**
 * Description：首页 相关人物adapter
 **/
public class HomePersonAdapter extends BaseQuickAdapter<ShowTzrPersonsResponseBean.ListBean, CommonViewHolder> {


    public HomePersonAdapter() {
        super(R.layout.home_person_item);
    }

    /**
     * Each item is a person card with a name, a subtitle and a person-style icon.
     */
    @Override
    protected void convert(CommonViewHolder holder, ShowTzrPersonsResponseBean.ListBean item) {

        // Agency and zhiwu are joined by one space. A null value prints as "null".
        holder.setText(R.id.scout_push_title, item.getName())
                .setText(R.id.scout_push_content, item.getAgency() + " " + item.getZhiwu());

        ((CustomIconView) holder.getView(R.id.scout_push_icon))
                .setText(item.getName())
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .show();


        // Positions are taken in threes. For example, position 3 has 3 % 3 = 0 and gets a 10dp
        // left margin. Every first and third item also gets a 10dp bottom margin.
        if (holder.itemView.getTag() == null) {
            holder.itemView.setTag(holder.itemView.getLayoutParams());
        }
        if (holder.getAdapterPosition() % 3 == 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            lp.setMargins(DensityUtils.dip2px(mContext, 10f), DensityUtils.dip2px(mContext, 5f),
                    DensityUtils.dip2px(mContext, 4.5f), DensityUtils.dip2px(mContext, 10f));
            holder.itemView.setLayoutParams(lp);
        }
        // For example, position 5 has 5 % 3 = 2 and gets a 10dp right margin. Items where position
        // % 3 == 1 get back the params their item view was inflated with.
        if (holder.getAdapterPosition() % 3 == 1) {
            holder.itemView.setLayoutParams((android.view.ViewGroup.LayoutParams) holder.itemView.getTag());
        }
        if (holder.getAdapterPosition() % 3 == 2) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            lp.setMargins(DensityUtils.dip2px(mContext, 4.5f), DensityUtils.dip2px(mContext, 5f),
                    DensityUtils.dip2px(mContext, 10f), DensityUtils.dip2px(mContext, 10f));
            holder.itemView.setLayoutParams(lp);
        }
    }
}
