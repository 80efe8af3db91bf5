/*
 * Shows each stock list entry with its short name and code, and sets its action button from the
 * entry's display flag. Flag "0" gives a selected button with the add label; any other value gives
 * the added label. Taps on that button are passed on as item-child clicks to whoever registers
 * that listener.
 */
package com.brisatia.qmppro.ui.edit_stock;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetStockListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class EditStockAdapter extends BaseQuickAdapter<GetStockListResponseBean.ListBean, CommonViewHolder> {

    public EditStockAdapter() {
        super(R.layout.add_shares_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetStockListResponseBean.ListBean item) {
        helper.setText(R.id.shares_item_title, item.getIpoShort())
                .setText(R.id.shares_item_code, item.getIpoCode())
                .addOnClickListener(R.id.shares_item_add);
        TextView add = helper.getView(R.id.shares_item_add);
        add.setSelected(TextUtils.equals(item.getDisplayFlag(), "0"));
        add.setText(TextUtils.equals(item.getDisplayFlag(), "0") ? "添加" : "已添加");
    }
}
