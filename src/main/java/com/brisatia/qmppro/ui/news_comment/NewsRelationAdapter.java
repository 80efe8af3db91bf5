/*
 * Shows each RelationBean as a news_relation_item row whose one text view holds getProject.
 * BaseQuickAdapter inflates the layout and calls convert for each row.
 */
package com.brisatia.qmppro.ui.news_comment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class NewsRelationAdapter extends BaseQuickAdapter<RelationBean, CommonViewHolder> {
    public NewsRelationAdapter() {
        super(R.layout.news_relation_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, RelationBean item) {
        helper.setText(R.id.news_relation_tv, item.getProject());
    }
}
