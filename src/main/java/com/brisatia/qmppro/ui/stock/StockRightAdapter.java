/*
 * Binds one row of the right-hand stock table, covering close, change figures, amount, volume,
 * market value, high, low and turnover rate. Each price-related figure is coloured red or green by
 * comparing it with the previous close. Every field is shown as the text it holds, and "--" stands
 * for a missing number.
 */
package com.brisatia.qmppro.ui.stock;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetStockListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class StockRightAdapter extends BaseQuickAdapter<GetStockListResponseBean.ListBean, CommonViewHolder> {


    public StockRightAdapter() {
        super(R.layout.stock_right_view);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetStockListResponseBean.ListBean item) {
        // lastClose stays 0 when the previous close is "--", so any positive close, high or low
        // then counts as above it.
        float lastClose = 0;
        if (!TextUtils.equals(item.getLastClose(), "--")) {
            lastClose = Float.parseFloat(item.getLastClose());
        }
        // Close, change and change rate all share this colour. It is red only when the close is
        // strictly above lastClose, and green when equal, lower or "--"; for example, close 10.5
        // against lastClose 10.2 gives red.
        boolean isUp = !TextUtils.equals(item.getClose(), "--") && Float.valueOf(item.getClose()) > lastClose;
        // High and low each get their own comparison with lastClose, and unlike close, a "--" in
        // either of them gives red rather than green.
        helper
                .setText(R.id.stock_right_close, item.getClose())
                .setTextColor(R.id.stock_right_close, ContextCompat.getColor(mContext, isUp ? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_right_chg, item.getChg())
                .setTextColor(R.id.stock_right_chg, ContextCompat.getColor(mContext, isUp ? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_right_change, item.getChange())
                .setTextColor(R.id.stock_right_change, ContextCompat.getColor(mContext, isUp ? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_right_amount, item.getAmount())
                .setText(R.id.stock_right_volume, item.getVolume())
                .setText(R.id.stock_right_market, item.getMarketValue())
                .setText(R.id.stock_right_high, item.getHigh())
                .setTextColor(R.id.stock_right_high, ContextCompat.getColor(mContext,
                        TextUtils.equals(item.getHigh(), "--") || Float.valueOf(item.getHigh()) > lastClose ? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_right_low, item.getLow())
                .setTextColor(R.id.stock_right_low, ContextCompat.getColor(mContext,
                        TextUtils.equals(item.getLow(), "--") || Float.valueOf(item.getLow()) > lastClose ? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_right_turn_rate, item.getTurnoverRate());
    }
}
