package com.brisatia.qmppro.ui.events;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.FinancingFilterResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

/**
 * Binds one financing event into an event_library_item row: project, business, and a line of
 * time, round, amount and investors. Domestic rows also show the project's heat and its trend.
 */
public class NewsRongziAdapter extends BaseQuickAdapter<FinancingFilterResponseBean.ListBean, CommonViewHolder> {

    private final boolean mIsDomestic;

    public NewsRongziAdapter(boolean isDomestic) {
        super(R.layout.event_library_item);
        mIsDomestic = isDomestic;
    }

    @Override
    protected void convert(CommonViewHolder helper, FinancingFilterResponseBean.ListBean item) {
        ((CustomIconView) helper.getView(R.id.event_library_icon))
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setText(item.getProduct())
                .show();
        // Time, round, amount and investors, each part only when present, two spaces apart.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (String part : new String[]{item.getOpenTime(), item.getLunci(), item.getMoney(), item.getTzr()}) {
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
                .setImageResource(R.id.home_item_state, TextUtils.equals(item.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down)
                .setGone(R.id.home_item_num, mIsDomestic)
                .setGone(R.id.home_item_state, mIsDomestic);
    }
}
