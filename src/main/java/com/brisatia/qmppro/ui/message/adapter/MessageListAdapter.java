/*
 * Binds push-history entries into rows showing the title, the content and the send time formatted
 * by DateUtils.formatHourOrYesterdayOrDate. Items must be PushHistoryResponseBean.ListBean
 * objects.
 */
package com.brisatia.qmppro.ui.message.adapter;

import android.content.Context;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.PushHistoryResponseBean;
import com.brisatia.qmppro.common.utils.DateUtils;

import java.util.List;

/**
 * 推送历史消息 列表适配器
 */
public class MessageListAdapter extends CommonBaseAdapter {
    private Context context;

    public MessageListAdapter(Context context, List datas, boolean isOpenLoadAnimation) {
        super(context, datas, isOpenLoadAnimation);
        this.context = context;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.message_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        // The formatted time is set without any fallback, so if the formatter returns an empty
        // string the time view is left blank.
        PushHistoryResponseBean.ListBean bean = (PushHistoryResponseBean.ListBean) item;
        ((TextView) holder.getView(R.id.message_item_title)).setText(bean.getTitle());
        ((TextView) holder.getView(R.id.message_item_desc)).setText(bean.getContent());
        ((TextView) holder.getView(R.id.message_item_time)).setText(DateUtils.formatHourOrYesterdayOrDate(bean.getSendTime()));
    }
}
