/*
 * Binds each chart entry of a horizontal strip: the chart title goes into two text views, the
 * image is loaded center-cropped with rounded corners, and the bottom area is registered for child
 * clicks. Margins are then picked from the item's position, so the strip's outer edges are wider
 * than the gaps between items.
 */
package com.brisatia.qmppro.ui.main.find;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowChartListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class FindChartAdapter extends BaseQuickAdapter<ShowChartListResponseBean.ListBean, CommonViewHolder> {

    public FindChartAdapter() {
        super(R.layout.find_chart_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowChartListResponseBean.ListBean item) {
        helper.setText(R.id.chart_title, item.getChartTitle())
                .setText(R.id.chart_bottom_text, item.getChartTitle())
                .addOnClickListener(R.id.chart_bottom);
        ImageView imageView = helper.getView(R.id.chart_icon);
        GlideUtils.getGlideUtils().centerCropCornerImage(item.getChartUrl(), imageView);
        // Margins are reset on every bind because recycled views keep the params from their
        // previous position. The first item gets 10dp left and 4.5dp right, the last gets 4.5dp
        // left and 10dp right, and the others get 4.5dp on both sides. Top is always 5dp and
        // bottom 0.
        if (helper.getAdapterPosition() == 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            params.setMargins(DensityUtils.dip2px(mContext, 10), DensityUtils.dip2px(mContext, 5), DensityUtils.dip2px(mContext, 4.5f), 0);
            helper.itemView.setLayoutParams(params);
        }
        // With a single item, position 0 is also the last one, so this block runs after the first.
        // It overwrites all four margins, leaving that item with 4.5dp left and 10dp right.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            params.setMargins(DensityUtils.dip2px(mContext, 4.5f), DensityUtils.dip2px(mContext, 5), DensityUtils.dip2px(mContext, 10), 0);
            helper.itemView.setLayoutParams(params);
        }
        if (helper.getAdapterPosition() != 0 && helper.getAdapterPosition() != getData().size() - 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
            params.setMargins(DensityUtils.dip2px(mContext, 4.5f), DensityUtils.dip2px(mContext, 5), DensityUtils.dip2px(mContext, 4.5f), 0);
            helper.itemView.setLayoutParams(params);
        }
    }
}
