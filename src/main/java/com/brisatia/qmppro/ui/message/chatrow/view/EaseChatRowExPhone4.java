/*
 * Renders a refusal notice row from a text message body. All drawing happens in onSetUpView;
 * onViewUpdate is empty, so calling it leaves the text unchanged.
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

public class EaseChatRowExPhone4 extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowExPhone4(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE
                ? R.layout.ease_row_received_exphone4 : R.layout.ease_row_sent_exphone4, this);
    }

    @Override
    protected void onFindViewById() {
        // Both direction layouts must provide tip_txt, since it is looked up without checking the
        // direction.
        contentView = (TextView) findViewById(R.id.tip_txt);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {

    }

    @Override
    protected void onSetUpView() {
        String value = ((EMTextMessageBody) message.getBody()).getMessage();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Received rows swap the stock phrase to name the sender. A body "您已拒绝与对方X" with
            // userNick "N" becomes "N已拒绝和您X". Sent rows show the body as it is.
            value = value.replace("您已拒绝与对方",
                    message.getStringAttribute("userNick", "") + "已拒绝和您");
        }
        // Emoticon codes become image spans before the text is set.
        Spannable span = EaseSmileUtils.getSmiledText(context, value);
        contentView.setText(span, TextView.BufferType.SPANNABLE);
    }
}
