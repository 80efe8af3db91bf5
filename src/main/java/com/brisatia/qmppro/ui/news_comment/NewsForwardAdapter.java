/*
 * Fills each news_forward_item row for a forward-list entry with the nickname, the comment and the
 * creation time, formatted by DateUtils.formatHourOrYesterdayOrDate. BaseQuickAdapter inflates the
 * layout given in the constructor and calls convert for each bound row.
 */
package com.brisatia.qmppro.ui.news_comment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ActivityTransmitListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

public class NewsForwardAdapter extends BaseQuickAdapter<ActivityTransmitListResponseBean.ListBean, CommonViewHolder> {
    public NewsForwardAdapter() {
        super(R.layout.news_forward_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ActivityTransmitListResponseBean.ListBean item) {
        // setText returns the holder, so the three calls chain on the same row.
        helper.setText(R.id.news_forward_name, item.getNickname())
                .setText(R.id.news_forward_desc, item.getComment())
                .setText(R.id.news_forward_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()));
    }
}
