/*
 * Shows each IPO list entry as one text row made of the abbreviation and code. For example,
 * abbreviation "XY" and code "123" produce "XY : 123". The text view is registered as a child
 * click target, so taps on it go to the adapter's item-child click listener.
 */
package com.brisatia.qmppro.ui.business;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class BusinessZQAdapter extends BaseQuickAdapter<GetAllIpoResponseBean.ListBean, CommonViewHolder> {

    public BusinessZQAdapter() {
        // The row layout must contain tv_name_value, because convert reads that view on every
        // bind.
        super(R.layout.layout_adater_zq_business);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetAllIpoResponseBean.ListBean item) {

        TextView bsnName = helper.getView(R.id.tv_name_value);
        bsnName.setText(item.getAbbr() + " : " + item.getIpoCode());
        helper.addOnClickListener(R.id.tv_name_value);
    }
}
