/*
 * Binds one product-business news item into a row of R.layout.product_business_item. The creation
 * time passes through DateUtils.formatDashToPoint before display; the title and content are set as
 * given. The title's setGone flag is true exactly when the title is non-empty.
 */
package com.brisatia.qmppro.ui.detail.project.child.product_business;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ProductBusActivityResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

public class ProductBusinessAdapter extends BaseQuickAdapter<ProductBusActivityResponseBean.ListBean, CommonViewHolder> {
    public ProductBusinessAdapter() {
        super(R.layout.product_business_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ProductBusActivityResponseBean.ListBean item) {
        helper.setText(R.id.product_business_time, DateUtils.formatDashToPoint(item.getCreateTime()))
                .setText(R.id.product_business_title, item.getNewsTitle())
                .setGone(R.id.product_business_title, !TextUtils.isEmpty(item.getNewsTitle()))
                .setText(R.id.product_business_content, item.getContent());
    }
}
