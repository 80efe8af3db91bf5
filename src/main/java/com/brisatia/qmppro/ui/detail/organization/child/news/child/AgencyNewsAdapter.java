/*
 * Fills each row of the agency news list with a title, a source and a post time taken from
 * AgencyNewsResponseBean.ListBean.
 */
package com.brisatia.qmppro.ui.detail.organization.child.news.child;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AgencyNewsResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class AgencyNewsAdapter extends BaseQuickAdapter<AgencyNewsResponseBean.ListBean, CommonViewHolder> {
    public AgencyNewsAdapter() {
        // Every row inflates detail_news_item, which must contain the three text ids set in
        // convert.
        super(R.layout.detail_news_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AgencyNewsResponseBean.ListBean item) {
        // Chained setters write all three texts per row. A recycled row is fully overwritten, so
        // no stale text carries over.
        helper.setText(R.id.news_name, item.getTitle())
                .setText(R.id.news_from, item.getSource())
                .setText(R.id.news_time, item.getPostTime());
    }
}
