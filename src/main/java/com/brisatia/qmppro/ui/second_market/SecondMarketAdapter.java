package com.brisatia.qmppro.ui.second_market;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.SmarketListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

/**
 * Rows of listed companies: short name and code, board (not for the OTC list, where all share
 * one), listing place and listing date.
 */
public class SecondMarketAdapter extends BaseQuickAdapter<SmarketListResponseBean.ListBean, CommonViewHolder> {
    private final String mFrom;

    /**
     * from is the "smarket_from" value of the opening screen.
     */
    public SecondMarketAdapter(String from) {
        super(R.layout.second_market_item);
        mFrom = from;
    }

    @Override
    protected void convert(CommonViewHolder helper, SmarketListResponseBean.ListBean item) {
        helper.setText(R.id.smarket_item_name, TextUtils.isEmpty(item.getIpoShort()) ? item.getProduct() : item.getIpoShort())
                .setText(R.id.smarket_item_code, item.getIpoCode())
                .setText(R.id.smarket_item_stoke, item.getIpoType())
                .setText(R.id.smarket_item_area, item.getShangshididian())
                .setText(R.id.smarket_item_time, item.getListingTime());
        helper.setGone(R.id.smarket_item_stoke, !TextUtils.equals(mFrom, "smarket_from_otc"));
    }
}
