/*
 * Displays a card row whose title comes from the "bpname" attribute, with a 查看 button that reports
 * clicks to itemClickListener as a CustomMessageListItemClickListener. onFindViewById shows the
 * card and labels the button, onSetUpView binds the title and the click, and onViewUpdate reflects
 * the send status in the progress and status views.
 */
package com.brisatia.qmppro.ui.message.chatrow.view;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.ui.message.chatrow.listener.CustomMessageListItemClickListener;

public class EaseChatRowSendBp extends EaseChatRow {
    private ConstraintLayout contentView;
    private TextView contentTitle;
    private TextView contentRight;

    public EaseChatRowSendBp(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_sendbp : R.layout.ease_row_sent_sendbp,
                this);
    }

    @Override
    protected void onFindViewById() {
        // These lookups are not branched by direction, so both the received and sent layouts must
        // contain content_bp, bp_title and content_right.
        contentView = (ConstraintLayout) findViewById(R.id.content_bp);
        contentView.setVisibility(VISIBLE);
        contentTitle = (TextView) findViewById(R.id.bp_title);
        contentRight = (TextView) findViewById(R.id.content_right);
        contentRight.setText("查看");
        contentRight.setVisibility(VISIBLE);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        // SUCCESS hides progress and status only on sent rows. FAIL hides the read view when the
        // layout has one, hides progress and shows the status view. Any other status leaves the
        // indicators untouched.
        switch (message.status()) {
            case SUCCESS: // 发送成功
                if (message.direct() == EMMessage.Direct.SEND) {
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                }
                break;
            case FAIL: // 发送失败
                if (messageReadView !=null) {
                    messageReadView.setVisibility(View.GONE);
                }
                progressBar.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSetUpView() {
        contentTitle.setText(message.getStringAttribute("bpname", ""));
        contentRight.setBackgroundResource(R.drawable.ease_chat_row_middle_positive);
        contentRight.setOnClickListener(v -> ((CustomMessageListItemClickListener) itemClickListener).onRightViewClick(message, ""));
    }
}
