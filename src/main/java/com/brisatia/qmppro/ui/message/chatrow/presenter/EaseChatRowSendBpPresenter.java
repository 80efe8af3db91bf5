/*
 * Supplies the row view for the send-BP message kind to the EaseUI chat list, leaving every other
 * behaviour to the base presenter.
 */
package com.brisatia.qmppro.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.qmppro.ui.message.chatrow.view.EaseChatRowSendBp;

/**
 * Builds an EaseChatRowSendBp row per message; bubble clicks keep the base presenter's handling.
 */
public class EaseChatRowSendBpPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // Builds a fresh row on every call and gives it the message, its list position and the
        // owning adapter.
        return new EaseChatRowSendBp(context, message, position, adapter);
    }
}
