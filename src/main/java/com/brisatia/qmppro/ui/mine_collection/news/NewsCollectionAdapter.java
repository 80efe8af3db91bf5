/*
 * Binds each collected news entry into a news_collection_item row, filling in the title, the
 * collect time formatted by DateUtils.formatPoint, and the URL. It also passes long presses on the
 * row to whatever item-long-click listener is registered on the adapter.
 */
package com.brisatia.qmppro.ui.mine_collection.news;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowCollectNewsResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

public class NewsCollectionAdapter extends BaseQuickAdapter<ShowCollectNewsResponseBean.ListBean, CommonViewHolder> {
    public NewsCollectionAdapter() {
        super(R.layout.news_collection_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowCollectNewsResponseBean.ListBean item) {
        helper.setText(R.id.news_collection_item_title, item.getTitle())
                .setText(R.id.news_collection_item_time, DateUtils.formatPoint(item.getCollectTime()))
                .setText(R.id.news_collection_item_link, item.getUrl());
        // The listener is attached again on every bind and reads the holder's adapter position
        // only when pressed. It returns false, leaving the press unconsumed, when no long-click
        // listener is set.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return getOnItemLongClickListener() != null
                        && getOnItemLongClickListener().onItemLongClick(NewsCollectionAdapter.this, helper.itemView, helper.getAdapterPosition());
            }
        });
    }
}
