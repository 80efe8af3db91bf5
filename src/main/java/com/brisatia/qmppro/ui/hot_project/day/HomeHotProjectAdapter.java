/*
 * Binds hot-search product items into tiles that show a title, business text and a corner-style
 * icon, with rank badges on the first five positions only when page is 1. It also sets per-item
 * margins by adapter position modulo 3, treating the items as three columns. The left and right
 * columns get fixed dp margins, and the middle column gets the layout's own margins, which are
 * read on the holder's first bind and cached as a view tag. setPage must be called before binding
 * for badges to appear, since page starts at 0.
 */
package com.brisatia.qmppro.ui.hot_project.day;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.HotSearchProductResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DensityUtils;

public class HomeHotProjectAdapter extends BaseQuickAdapter<HotSearchProductResponseBean.ListBean, CommonViewHolder> {

    /**
     * Badges show only while this equals 1; any other value, including the default 0, hides them.
     */
    private int page;

    public HomeHotProjectAdapter() {
        super(R.layout.discover_hot_project_item);
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void convert(CommonViewHolder holder, HotSearchProductResponseBean.ListBean bean) {
        holder.setText(R.id.hot_project_title, bean.getProduct())
                .setText(R.id.hot_project_content, bean.getYewu());

        CustomIconView view = holder.getView(R.id.hot_project_icon);
        view.setText(bean.getProduct()).setIconIv(bean.getIcon()).setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).show();

        ImageView imageView = holder.getView(R.id.hot_project_num);
        // Positions 0 to 4 get the first to fifth badge; later positions, and every position on
        // other pages, hide the badge so a recycled holder does not keep an old one.
        if (page == 1) {
            switch (holder.getAdapterPosition()) {
                case 4:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.race_five);
                    break;
                case 3:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.race_four);
                    break;
                case 2:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.race_three);
                    break;
                case 1:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.race_two);
                    break;
                case 0:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.race_one);
                    break;
                default:
                    imageView.setVisibility(View.GONE);
                    break;
            }
        } else {
            imageView.setVisibility(View.GONE);
        }

        // Remembers the layout's own margins on the first bind of this holder, because holders are
        // recycled across columns.
        int[] ownMargins = (int[]) holder.itemView.getTag(R.id.hot_project_num);
        if (ownMargins == null) {
            ViewGroup.LayoutParams ownParams = holder.itemView.getLayoutParams();
            ownMargins = new int[4];
            if (ownParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) ownParams;
                ownMargins = new int[]{marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin, marginParams.bottomMargin};
            }
            holder.itemView.setTag(R.id.hot_project_num, ownMargins);
        }

        // Left column: position 3 gives 3 % 3 == 0, so 10dp left and 4.5dp right.
        if (holder.getAdapterPosition() % 3 == 0) {
            // This constructor copies only width and height from the existing params, so the
            // margins are then set explicitly.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            layoutParams.setMargins(DensityUtils.dip2px(mContext, 10.0F), DensityUtils.dip2px(mContext, 5.0F), DensityUtils.dip2px(mContext, 4.5F), DensityUtils.dip2px(mContext, 10.0F));
            holder.itemView.setLayoutParams(layoutParams);
        }

        // Right column mirrors the left, with the wider 10dp margin on the right.
        if (holder.getAdapterPosition() % 3 == 2) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            layoutParams.setMargins(DensityUtils.dip2px(mContext, 4.5F), DensityUtils.dip2px(mContext, 5.0F), DensityUtils.dip2px(mContext, 10.0F), DensityUtils.dip2px(mContext, 10.0F));
            holder.itemView.setLayoutParams(layoutParams);
        }

        // Middle column restores the cached margins, undoing any margins a recycled holder carried
        // over from another column.
        if (holder.getAdapterPosition() % 3 == 1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            layoutParams.setMargins(ownMargins[0], ownMargins[1], ownMargins[2], ownMargins[3]);
            holder.itemView.setLayoutParams(layoutParams);
        }
    }
}
