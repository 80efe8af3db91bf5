/*
 * Connects EaseChatRowExPosition to the chat list: onCreateChatRow builds that row for each
 * message, and bubble clicks keep the base presenter's handling.
 */
package com.brisatia.qmppro.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.qmppro.ui.message.chatrow.view.EaseChatRowExPosition;

public class EaseChatRowExPositionPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // Each call returns a new row bound to this message, position and adapter.
        return new EaseChatRowExPosition(context, message, position, adapter);
    }
}
