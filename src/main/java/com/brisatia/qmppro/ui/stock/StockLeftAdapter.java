/*
 * Fills each row of the fixed left column with a stock's short name, code and mark, taking its row
 * layout from stock_left_view.
 */
package com.brisatia.qmppro.ui.stock;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetStockListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class StockLeftAdapter extends BaseQuickAdapter<GetStockListResponseBean.ListBean, CommonViewHolder> {

    public StockLeftAdapter() {
        super(R.layout.stock_left_view);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetStockListResponseBean.ListBean item) {
        // The mark label's visibility is switched by whether the mark text is empty.
        helper.setText(R.id.stock_left_title, item.getIpoShort())
                .setText(R.id.stock_left_code,item.getIpoCode())
                .setText(R.id.stock_left_type,item.getMark())
                .setGone(R.id.stock_left_type,!TextUtils.isEmpty(item.getMark()));
    }
}
