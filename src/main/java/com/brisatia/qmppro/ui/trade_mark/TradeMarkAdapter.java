/*
 * Binds each brand list item into a trade_mark_item row: five text fields, plus a corner-style
 * icon built from the item's URL and name.
 */
package com.brisatia.qmppro.ui.trade_mark;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CompanyBrandResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class TradeMarkAdapter extends BaseQuickAdapter<CompanyBrandResponseBean.ListBean, CommonViewHolder> {

    public TradeMarkAdapter() {
        super(R.layout.trade_mark_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, CompanyBrandResponseBean.ListBean item) {
        // Name, category, class and registration number show "--" when null or empty; the date is
        // set as it comes, with no placeholder.
        helper.setText(R.id.mark_name, TextUtils.isEmpty(item.getName()) ? "--" : item.getName())
                .setText(R.id.mark_date, item.getAppDate())
                .setText(R.id.mark_state, TextUtils.isEmpty(item.getCategory()) ? "--" : item.getCategory())
                .setText(R.id.mark_type, TextUtils.isEmpty(item.getIntCls()) ? "--" : item.getIntCls())
                .setText(R.id.mark_num, !TextUtils.isEmpty(item.getRegNo()) ? item.getRegNo() : "--");

        ((CustomIconView) helper.getView(R.id.mark_icon))
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getUrl())
                .setText(item.getName())
                .show();
    }
}
