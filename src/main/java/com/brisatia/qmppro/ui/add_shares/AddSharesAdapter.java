/*
 * Fills each search result row with the stock's short name and code, and sets the add button's
 * look from the item's display flag.
 */
package com.brisatia.qmppro.ui.add_shares;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.SearchCapitalResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class AddSharesAdapter extends BaseQuickAdapter<SearchCapitalResponseBean.ListBean, CommonViewHolder> {
    public AddSharesAdapter() {
        super(R.layout.add_shares_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SearchCapitalResponseBean.ListBean item) {
        helper.setText(R.id.shares_item_title, item.getIpoShort())
                .setText(R.id.shares_item_code, item.getIpoCode())
                .addOnClickListener(R.id.shares_item_add);
        TextView add = helper.getView(R.id.shares_item_add);
        // A flag of "0" selects the button and shows "添加". Any other value, null included, shows
        // "已添加".
        add.setSelected(TextUtils.equals(item.getDisplayFlag(), "0"));
        add.setText(TextUtils.equals(item.getDisplayFlag(), "0") ? "添加" : "已添加");
    }
}
