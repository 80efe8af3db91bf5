/*
 * Binds one share item to an event_shares_item row. Price, change and market value are red when
 * the close is above the last close and green otherwise. The short name is the row title, and the
 * mark label is shown only when the mark is non-empty.
 */
package com.brisatia.qmppro.ui.main.event_all.event;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetStockListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class EventSharesAdapter extends BaseQuickAdapter<GetStockListResponseBean.ListBean, CommonViewHolder> {
    public EventSharesAdapter() {
        super(R.layout.event_shares_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetStockListResponseBean.ListBean item) {
        // A last close of "--" counts as 0. For example, close "12.5" with last "--" gives 12.5 >
        // 0, so the row is red. Any other non-numeric text throws NumberFormatException.
        float last = !TextUtils.equals(item.getLastClose(), "--") ? Float.parseFloat(item.getLastClose()) : 0;
        // A close of "--" is never up, so it is green. An unchanged close also counts as not up
        // and is green.
        boolean isUp = TextUtils.equals(item.getClose(), "--") ? false : Float.valueOf(item.getClose()) > last;
        helper.setText(R.id.stock_left_title, item.getIpoShort())
                .setText(R.id.stock_left_code, item.getIpoCode())
                .setText(R.id.stock_left_type, item.getMark()).setGone(R.id.stock_left_type, !TextUtils.isEmpty(item.getMark()))
                .setText(R.id.stock_new_price, item.getClose()).setTextColor(R.id.stock_new_price, ContextCompat.getColor(mContext, isUp ? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_new_change, item.getChg()).setTextColor(R.id.stock_new_change, ContextCompat.getColor(mContext, isUp ? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_new_value, item.getMarketValue()).setTextColor(R.id.stock_new_value, ContextCompat.getColor(mContext, isUp ? R.color.new_stock_red : R.color.new_stock_green));
    }
}
