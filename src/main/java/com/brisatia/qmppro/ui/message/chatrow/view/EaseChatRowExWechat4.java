/*
 * Shows the row for a refused WeChat exchange as a single tip line; all binding is in onSetUpView,
 * and onViewUpdate is empty.
 */
package com.brisatia.qmppro.ui.message.chatrow.view;

import android.content.Context;
import android.text.Spannable;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brisatia.qmppro.R;

public class EaseChatRowExWechat4 extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowExWechat4(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_exwechat4 : R.layout.ease_row_sent_exwechat4,
                this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tip_txt);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {

    }

    @Override
    protected void onSetUpView() {
        String content = ((EMTextMessageBody) message.getBody()).getMessage();
        String str = content;
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Received rows replace the fixed phrase 您已拒绝与对方 with the sender's "userNick" plus
            // 已拒绝和您, so nick N turns the phrase into N已拒绝和您. Sent rows show the body unchanged,
            // and a body lacking the phrase is also left as it is.
            str = content.replace("您已拒绝与对方", message.getStringAttribute("userNick", "") + "已拒绝和您");
        }
        Spannable span = EaseSmileUtils.getSmiledText(context, str);
        contentView.setText(span, TextView.BufferType.SPANNABLE);
    }
}
