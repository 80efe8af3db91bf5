/*
 * Renders chat history rows in two layouts, received and sent, chosen by each item's type. For
 * every row it shows the message with emoji spans, the timestamp and, for sent rows only, the read
 * label, then picks the avatar. It starts empty; the presenter fills it.
 */
package com.brisatia.qmppro.ui.customer_service;

import android.text.Spannable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetCustomerServiceChatHistoryResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;

public class CustomerServiceAdapter extends BaseMultiItemQuickAdapter<GetCustomerServiceChatHistoryResponseBean.ListBean, CommonViewHolder> {

    public CustomerServiceAdapter() {
        // Passing null starts the adapter with no rows; data arrives later through setNewData or
        // addData.
        super(null);
        // 0: received message, 1: sent message
        addItemType(0, R.layout.ease_row_received_message);
        addItemType(1, R.layout.ease_row_sent_message);
    }

    @Override
    protected void convert(CommonViewHolder commonViewHolder, GetCustomerServiceChatHistoryResponseBean.ListBean listBean) {
        // The message is turned into a Spannable with emoji images, so it is set with the
        // SPANNABLE buffer type to keep those spans.
        Spannable span = EaseSmileUtils.getSmiledText(mContext, listBean.getMsg());
        (commonViewHolder.<TextView>getView(R.id.tv_chatcontent)).setText(span, TextView
                .BufferType.SPANNABLE);

        // Sent rows hide the progress bar entirely (false means GONE here) and show the read
        // label; received rows only hide the read label.
        if (listBean.getItemType() == 1) {
            commonViewHolder.setText(R.id.timestamp, listBean.getCreateTime())
                    .setGone(R.id.progress_bar, false)
                    .setVisible(R.id.tv_read, true);
        } else {
            commonViewHolder.setText(R.id.timestamp, listBean.getCreateTime()).setVisible(R.id.tv_read, false);
        }
        ImageView userHead = commonViewHolder.getView(R.id.iv_userhead);
        // The avatar depends on the isMySend string, not on the layout type. Only "1" loads the
        // saved user avatar with rounded corners; any other value, null included, shows the
        // launcher icon.
        if (TextUtils.equals(listBean.getIsMySend(), "1")) {
            GlideUtils.getGlideUtils().cornersTransformation(SPrefUtils.loadUserAvatar(mContext), userHead);
        } else {
            userHead.setImageResource(R.mipmap.ic_launcher);
        }
    }
}
