/*
 * Binds each news item to one detail_news_item row, filling the name, source and time text views
 * from the item's title, source and post time.
 */
package com.brisatia.qmppro.ui.detail.project.child.news.child;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ProductNewsResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ProductNewsAdapter extends BaseQuickAdapter<ProductNewsResponseBean.ListBean, CommonViewHolder> {

    public ProductNewsAdapter() {
        super(R.layout.detail_news_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ProductNewsResponseBean.ListBean item) {
        // setText returns the holder, so the three fields are set in one chain for each row as it
        // is bound.
        helper.setText(R.id.news_name, item.getTitle())
                .setText(R.id.news_from, item.getSource())
                .setText(R.id.news_time, item.getPostTime());
    }

}
