/*
 * Renders a request carried in a text message. Received rows put the sender's nickname before the
 * body. The int attribute ok then picks the button state: 0 shows live refuse and agree buttons
 * wired to the listener's left and right hooks, 2 shows only a disabled refused label, and 3 shows
 * only a disabled agreed label. Sent rows name the other party and show no buttons. Both paths
 * pass the final text through EaseSmileUtils before display.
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

public class EaseChatRowExPhone1 extends EaseChatRow {
    private TextView contentView;
    private TextView contentLeft;
    private TextView contentRight;

    public EaseChatRowExPhone1(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE
                ? R.layout.ease_row_received_exphone1 : R.layout.ease_row_sent_exphone1, this);
    }

    @Override
    protected void onFindViewById() {
        // Only received rows look up the two buttons. On sent rows contentLeft and contentRight
        // stay null, so onViewUpdate touches them only in its receive branch.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // The received layout keeps the text in content_text, while the sent layout uses
            // tip_txt.
            contentView = (TextView) findViewById(R.id.content_text);
            contentView.setVisibility(VISIBLE);
            contentLeft = (TextView) findViewById(R.id.content_left);
            contentLeft.setText("拒绝");
            contentLeft.setVisibility(VISIBLE);
            contentRight = (TextView) findViewById(R.id.content_right);
            contentRight.setText("同意");
            contentRight.setVisibility(VISIBLE);
        } else {
            contentView = (TextView) findViewById(R.id.tip_txt);
        }
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        String value = ((EMTextMessageBody) message.getBody()).getMessage();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Every "申请" in the body is removed, not just the first one. A body "申请X" from
            // userNick "N" becomes "N申请和您X". A missing nickname gives an empty prefix.
            value = message.getStringAttribute("userNick", "") + "申请和您" + value
                    .replace("申请", "");
            // A missing ok attribute reads as 0 and shows the live buttons. Any value other than
            // 0, 2 or 3 leaves the buttons as onFindViewById set them, with no click handler added
            // here.
            int ok = message.getIntAttribute("ok", 0);
            if (ok == 0) {
                contentLeft.setText("拒绝");
                contentLeft.setEnabled(true);
                contentLeft.setBackgroundResource(R.drawable.ease_chat_row_left_negative);
                // The tap casts itemClickListener to CustomMessageListItemClickListener. The
                // list's listener must implement that interface, or the tap throws
                // ClassCastException.
                contentLeft.setOnClickListener(view -> {
                    ((CustomMessageListItemClickListener) itemClickListener).onLeftViewClick(message, "");
                });
                contentLeft.setVisibility(VISIBLE);
                contentRight.setText("同意");
                contentRight.setEnabled(true);
                contentRight.setBackgroundResource(R.drawable.ease_chat_row_right_positive);
                contentRight.setOnClickListener(view -> {
                    ((CustomMessageListItemClickListener) itemClickListener).onRightViewClick(message, "");
                });
                contentRight.setVisibility(VISIBLE);
            } else if (ok == 2) {
                contentLeft.setText("已拒绝");
                // Disabling stops further taps. The lone left label takes the middle drawable
                // because it is the only button shown.
                contentLeft.setEnabled(false);
                contentLeft.setBackgroundResource(R.drawable.ease_chat_row_middle_negative);
                contentLeft.setVisibility(VISIBLE);
                contentRight.setVisibility(GONE);
            } else if (ok == 3) {
                // The agreed state hides the left button and restyles the right one as a single
                // disabled middle label.
                contentLeft.setVisibility(GONE);
                contentRight.setText("已同意");
                contentRight.setEnabled(false);
                contentRight.setVisibility(VISIBLE);
                contentRight.setBackgroundResource(R.drawable.ease_chat_row_middle_positive);
            }
        } else {
            // For sent rows, "申请X" with otherNick "N" becomes "您申请和NX".
            value = "您申请和" + message.getStringAttribute("otherNick", "") + value
                    .replace("申请", "");
        }
        // Emoticon codes in the text are turned into image spans before display.
        Spannable span = EaseSmileUtils.getSmiledText(context, value);
        contentView.setText(span, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onSetUpView() {
        // Setup delegates to onViewUpdate, so calling either one redraws the text and buttons from
        // the current attributes.
        onViewUpdate(message);
    }
}
