/*
 * Shows a request to exchange WeChat contacts as a chat row. Received rows get refuse and agree
 * buttons whose look and clicks follow the integer attribute "ok"; sent rows show only the request
 * sentence. onSetUpView simply delegates to onViewUpdate, so both entry points bind the same way.
 * Button clicks go to the row's itemClickListener, which must be a
 * CustomMessageListItemClickListener.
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
import com.brisatia.qmppro.ui.message.chatrow.listener.CustomMessageListItemClickListener;

public class EaseChatRowExWechat1 extends EaseChatRow {
    private TextView contentView;
    private TextView contentLeft;
    private TextView contentRight;

    public EaseChatRowExWechat1(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_exwechat1 : R.layout.ease_row_sent_exwechat1,
                this);
    }

    @Override
    protected void onFindViewById() {
        // Only received rows look up contentLeft and contentRight; on sent rows they stay null,
        // which is why onViewUpdate touches them only in its RECEIVE branch.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            contentView = findViewById(R.id.content_text);
            contentView.setVisibility(VISIBLE);
            contentLeft = findViewById(R.id.content_left);
            contentLeft.setText("拒绝");
            contentLeft.setVisibility(VISIBLE);
            contentRight = findViewById(R.id.content_right);
            contentRight.setText("同意");
            contentRight.setVisibility(VISIBLE);
        } else {
            contentView = findViewById(R.id.tip_txt);
        }
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        String str = ((EMTextMessageBody) message.getBody()).getMessage();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // The sentence is rebuilt around the sender: the nickname from "userNick" (empty if
            // absent), then 申请和您, then the body with every 申请 removed. A body 申请X with nick N
            // gives N申请和您X.
            str = message.getStringAttribute("userNick", "") + "申请和您" +
                    str.replace("申请", "");
            // Status 0, the default when "ok" is absent, shows both live buttons. Status 2 shows a
            // disabled 已拒绝 on the left and hides the right button, and status 3 shows a disabled
            // 已同意 on the right and hides the left one. Any other value leaves the buttons as they
            // were.
            int status = message.getIntAttribute("ok", 0);
            if (status == 0) {
                contentLeft.setText("拒绝");
                contentLeft.setEnabled(true);
                contentLeft.setBackgroundResource(R.drawable.ease_chat_row_left_negative);
                // Clicks pass the message and an empty string; the cast throws ClassCastException
                // if itemClickListener is a different listener type.
                contentLeft.setOnClickListener(v -> ((CustomMessageListItemClickListener) itemClickListener).onLeftViewClick(message, ""));
                contentLeft.setVisibility(VISIBLE);
                contentRight.setText("同意");
                contentRight.setEnabled(true);
                contentRight.setBackgroundResource(R.drawable.ease_chat_row_right_positive);
                contentRight.setOnClickListener(v -> ((CustomMessageListItemClickListener) itemClickListener).onRightViewClick(message, ""));
                contentRight.setVisibility(VISIBLE);
            } else if (status == 2) {
                contentLeft.setText("已拒绝");
                contentLeft.setEnabled(false);
                contentLeft.setBackgroundResource(R.drawable.ease_chat_row_middle_negative);
                contentLeft.setVisibility(VISIBLE);
                contentRight.setVisibility(GONE);
            } else if (status == 3) {
                contentLeft.setVisibility(GONE);
                contentRight.setVisibility(VISIBLE);
                contentRight.setText("已同意");
                contentRight.setEnabled(false);
                contentRight.setBackgroundResource(R.drawable.ease_chat_row_middle_positive);
            }

        } else {
            // The sent form puts 您申请和 before the other party's nickname from "otherNick", so a
            // body 申请X sent to nick N reads 您申请和NX.
            str = "您" + "申请和" +
                    message.getStringAttribute("otherNick", "") + str.replace("申请", "");
        }
        // The assembled text goes through EaseSmileUtils to become a Spannable before it is set as
        // spannable text.
        Spannable span = EaseSmileUtils.getSmiledText(context, str);
        contentView.setText(span, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onSetUpView() {
        onViewUpdate(message);
    }
}
