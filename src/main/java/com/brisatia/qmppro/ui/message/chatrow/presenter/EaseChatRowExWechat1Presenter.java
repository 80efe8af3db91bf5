/*
 * Supplies the row view for another custom message kind to the EaseUI chat list, leaving every
 * other behaviour to the base presenter.
 */
package com.brisatia.qmppro.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.qmppro.ui.message.chatrow.view.EaseChatRowExWechat1;

/**
 * Builds an EaseChatRowExWechat1 row per message; bubble clicks keep the base presenter's handling.
 */
public class EaseChatRowExWechat1Presenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // Builds a fresh row on every call and gives it the message, its list position and the
        // owning adapter.
        return new EaseChatRowExWechat1(context, message, position, adapter);
    }
}
