/*
 * Binds one similar-news row per ListBean. Each row shows the item's title, its source and its
 * post time formatted by DateUtils.formatPoint, all placed in the news_command_item layout.
 */
package com.brisatia.qmppro.ui.news_comment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.SimilarNewsResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

public class NewsCommandAdapter extends BaseQuickAdapter<SimilarNewsResponseBean.ListBean, CommonViewHolder> {

    public NewsCommandAdapter() {
        // BaseQuickAdapter inflates this one layout for every row, so all items share a single
        // view type.
        super(R.layout.news_command_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SimilarNewsResponseBean.ListBean item) {
        helper.setText(R.id.news_command_title, item.getTitle())
                .setText(R.id.news_command_project, item.getSource())
                .setText(R.id.news_command_time, DateUtils.formatPoint(item.getPostTime()));
    }

}
