/*
 * Renders each export-order row with its type as the title, its count in parentheses, trade
 * number, update time and search words. It also registers the resend button for the adapter's
 * item-child click listener.
 */
package com.brisatia.qmppro.ui.mine_order;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ExcelOrderListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class MineOrderAdapter extends BaseQuickAdapter<ExcelOrderListResponseBean.ListBean, CommonViewHolder> {

    public MineOrderAdapter() {
        super(R.layout.mine_order_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ExcelOrderListResponseBean.ListBean item) {
        helper.setText(R.id.order_title, item.getType())
                .setText(R.id.order_num, " (" + item.getNum() + ") ")
                .setText(R.id.order_type_no_value, item.getOutTradeNo())
                .setText(R.id.order_time_value, item.getUpdateTime())
                .setText(R.id.order_object_value, TextUtils.isEmpty(item.getSearchWords()) ? "无" : item.getSearchWords())
                .addOnClickListener(R.id.order_resend);
    }
}
