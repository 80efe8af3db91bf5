/*
 * Binds each agency business activity record to a product_business_item row, filling in the time,
 * the title and the content.
 */
package com.brisatia.qmppro.ui.detail.organization.child.agency_business;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.JigouBusActivityResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

public class AgencyBusinessAdapter extends BaseQuickAdapter<JigouBusActivityResponseBean.ListBean, CommonViewHolder> {

    public AgencyBusinessAdapter() {
        super(R.layout.product_business_item);
    }

    @Override
    protected void convert(CommonViewHolder viewHolder, JigouBusActivityResponseBean.ListBean item) {
        // The creation time goes through DateUtils.formatDashToPoint before display, and the title
        // view's visibility follows whether the news title is empty.
        viewHolder.setText(R.id.product_business_time, DateUtils.formatDashToPoint(item.getCreateTime()))
                .setText(R.id.product_business_title, item.getNewsTitle())
                .setGone(R.id.product_business_title, !TextUtils.isEmpty(item.getNewsTitle()))
                .setText(R.id.product_business_content, item.getContent());
    }
}
