/*
 * Renders each merger list entry into an event_library_item row. Each row gets a corner-style icon
 * with the product text, a trend arrow, a title, a business line, and an info line built from
 * time, amount and the tzr field. BaseQuickAdapter calls convert for each bound row, and
 * everything it sets comes from that one item.
 */
package com.brisatia.qmppro.ui.events.child.merge;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.MergeFilterResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class MergerAdapter extends BaseQuickAdapter<MergeFilterResponseBean.ListBean, CommonViewHolder> {

    public MergerAdapter() {
        super(R.layout.event_library_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MergeFilterResponseBean.ListBean item) {
        ((CustomIconView) helper.getView(R.id.event_library_icon))
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setText(item.getProduct())
                .show();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Time is optional. For example, time "T", money "M" and tzr "R" give "T    M  R", while
        // an empty time gives "  M  R", because the line then starts directly with the two-space
        // gap.
        if (!TextUtils.isEmpty(item.getTime())) {
            ssb.append(item.getTime()).append("  ");
        }
        ssb.append("  ").append(item.getMoney()).append("  ").append(item.getTzr());
        // A trend of "1" selects the up arrow. Any other value, including null, selects the down
        // arrow.
        helper.setImageResource(R.id.home_item_state, TextUtils.equals(item.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down)
                .setText(R.id.home_item_num, item.getHeatNum())
                .setGone(R.id.home_item_num, true)
                .setText(R.id.home_item_title, item.getProduct())
                .setText(R.id.home_item_business, item.getYewu())
                .setText(R.id.home_item_inform, ssb);
    }
}
