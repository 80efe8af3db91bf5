/*
 * Fills one reused event_library_item row per listing: the icon view and title show the product,
 * and the info line joins whichever of date, listing place and amount are non-empty. Heat number
 * and trend arrow are set on every bind; unlike the financing adapter, nothing here hides them.
 */
package com.brisatia.qmppro.ui.events.child.all;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.SmarketFinancingResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

/**
 * Binds one listing event into an event_library_item row: project, business, and a line of
 * date, listing place and amount raised.
 */
public class AllAdapter extends BaseQuickAdapter<SmarketFinancingResponseBean.ListBean, CommonViewHolder> {

    public AllAdapter() {
        super(R.layout.event_library_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SmarketFinancingResponseBean.ListBean item) {
        ((CustomIconView) helper.getView(R.id.event_library_icon))
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setText(item.getProduct())
                .show();
        // Date, listing place and amount, each part only when present, two spaces apart.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Null or empty parts are skipped, and the separator goes only between kept parts. For
        // example, with a date and an amount present and the place empty, the line is the date,
        // two spaces, then the amount, with no leading or doubled gap.
        for (String part : new String[]{item.getDate(), item.getShangshididian(), item.getMoney()}) {
            if (!TextUtils.isEmpty(part)) {
                if (ssb.length() > 0) {
                    ssb.append("  ");
                }
                ssb.append(part);
            }
        }
        helper.setText(R.id.home_item_title, item.getProduct())
                .setText(R.id.home_item_business, item.getYewu())
                .setText(R.id.home_item_inform, ssb)
                .setText(R.id.home_item_num, item.getHeatNum())
                .setImageResource(R.id.home_item_state, TextUtils.equals(item.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
    }
}
