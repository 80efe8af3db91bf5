/*
 * Binds album tiles with an image, a "name(count)" title and margins that depend on position in a
 * horizontal list. The first bind keeps a copy of the untouched item-view params in mDefaultLp.
 * Later binds reset middle tiles to that copy and give the first and last tiles wider outer
 * margins, so a recycled view does not keep an edge margin.
 */
package com.brisatia.qmppro.ui.main.discover;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AlbumListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

/**
 * Description：赛道 adapter
 **/
public class FindRaceAdapter extends BaseQuickAdapter<AlbumListResponseBean, CommonViewHolder> {

    /**
     * Copied once from the first view ever bound, before any bind has changed its params, and
     * shared by every later bind.
     */
    private ViewGroup.MarginLayoutParams mDefaultLp;

    public FindRaceAdapter() {
        super(R.layout.find_race_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, AlbumListResponseBean item) {

        ImageView imageView = (ImageView) holder.getView(R.id.find_race_image);
        GlideUtils.getGlideUtils().centerCropCornerImage(item.getImgUrl(), imageView);


        // For example, an album named A with count 12 shows as A(12).
        holder.setText(R.id.find_race_title, item.getAlbumName() + "(" + item.getCount() + ")");


        //为了让滑动效果能从头到尾，要控制每个item左右的间距
        if (mDefaultLp == null) {
            mDefaultLp = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams());
        }
        if (holder.getAdapterPosition() != 0 && holder.getAdapterPosition() != getData().size() - 1) {
            holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(mDefaultLp));
        }
        if (holder.getAdapterPosition() == 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            lp.setMargins(DensityUtils.dip2px(mContext, 14.5f), DensityUtils.dip2px(mContext, 5f),
                    DensityUtils.dip2px(mContext, 4.5f), 0);
            holder.itemView.setLayoutParams(lp);
        }
        // This check is not an else-if, so with one item both blocks run. This one's setMargins
        // replaces all four margins, leaving 5.5dp left and 14.5dp right.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            lp.setMargins(DensityUtils.dip2px(mContext, 5.5f), DensityUtils.dip2px(mContext, 5f),
                    DensityUtils.dip2px(mContext, 14.5f), 0);
            holder.itemView.setLayoutParams(lp);
        }
    }
}
