/*
 * Connects EaseChatRowTip to the chat list by building that row for each message it handles.
 * Bubble taps are passed on unchanged to the base presenter.
 */
package com.brisatia.qmppro.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.qmppro.ui.message.chatrow.view.EaseChatRowTip;

public class EaseChatRowTipPresenter extends EaseChatRowPresenter {
    private static final String TAG = "EaseChatRowTipPresenter";

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowTip(context, message, position, adapter);
    }

    /**
     * This override only calls the base handler, so a tap on a tip bubble does what it does on a
     * plain row.
     */
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
    }
}
