/*
 * Binds each FeaturedTopBean to a fund_top_view row: the title goes into the text view, and the
 * row container gets a fixed width chosen by the row's adapter position. The widths are dp values
 * converted to pixels through DensityUtils, so each of the first six slots has its own size.
 */
package com.brisatia.qmppro.ui.featured_lp;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DensityUtils;

public class FeaturedTopAdapter extends BaseQuickAdapter<FeaturedTopBean,CommonViewHolder> {
    public FeaturedTopAdapter() {
        super(R.layout.fund_top_view);
    }

    @Override
    protected void convert(CommonViewHolder helper, FeaturedTopBean item) {
        LinearLayout kcb_top_ll = helper.getView(R.id.kcb_top_ll);
        TextView kcb_top_text = helper.getView(R.id.kcb_top_text);

        kcb_top_text.setText(item.getTitle());

        // The params are copied from the container's current ones so the height is kept. Positions
        // above 5 fall through the switch and keep the copied width; for example, position 6
        // changes nothing.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(kcb_top_ll.getLayoutParams());
        switch (helper.getAdapterPosition()){
            case 0:
                linearParams.width = DensityUtils.dip2px(mContext, 217);
                break;
            case 1:
                linearParams.width = DensityUtils.dip2px(mContext, 95);
                break;
            case 2:
                linearParams.width = DensityUtils.dip2px(mContext, 107);
                break;
            case 3:
                linearParams.width = DensityUtils.dip2px(mContext, 119);
                break;
            case 4:
                linearParams.width = DensityUtils.dip2px(mContext, 122);
                break;
            case 5:
                linearParams.width = DensityUtils.dip2px(mContext, 186);
                break;
        }
        kcb_top_ll.setLayoutParams(linearParams);
    }
}
