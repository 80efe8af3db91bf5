/*
 * Binds the header cells of the stock table. Each cell shows its title, takes a width chosen by
 * its position in the list, and shows an icon picked from the bean's integer state.
 */
package com.brisatia.qmppro.ui.stock;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DensityUtils;

public class StockTopAdapter extends BaseQuickAdapter<StockTopBean, CommonViewHolder> {

    public StockTopAdapter() {
        super(R.layout.stock_top_view);
    }

    @Override
    protected void convert(CommonViewHolder helper, StockTopBean item) {
        helper.setText(R.id.stock_top_text, item.getTitle());
        LinearLayout linearLayout = helper.getView(R.id.stock_top_ll);
        // Widths in dp by position are 0→56, 1→73, 2→56, 3→83, 4→100, 5→93 and 6 to 8→56,
        // converted to pixels with dip2px. Positions beyond 8 keep whatever width the view already
        // has.
        switch (helper.getAdapterPosition()) {
            case 0:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 56.0F);
                break;
            case 1:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 73.0F);
                break;
            case 2:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 56.0F);
                break;
            case 3:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 83.0F);
                break;
            case 4:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 100.0F);
                break;
            case 5:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 93.0F);
                break;
            case 6:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 56.0F);
                break;
            case 7:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 56.0F);
                break;
            case 8:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 56.0F);
                break;
        }
        // State 1 shows the up icon and 2 the down icon, while 0 and any other value show the
        // default icon.
        switch (item.getState()) {
            case 0:
                helper.setImageResource(R.id.stock_top_img, R.drawable.atlas_change_default);
                break;
            case 1:
                helper.setImageResource(R.id.stock_top_img, R.drawable.atlas_change_up);
                break;
            case 2:
                helper.setImageResource(R.id.stock_top_img, R.drawable.atlas_change_down);
                break;
            default:
                helper.setImageResource(R.id.stock_top_img, R.drawable.atlas_change_default);
        }
    }
}
