// Stand-in for the EaseUI kit (com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider): the app's own row kinds for the message list.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface EaseCustomChatRowProvider {
    /** How many custom row kinds there are; their types run from 1 to this count. */
    int getCustomChatRowTypeCount();

    /** The custom row type of message, 1 and up, or 0 for a standard row. */
    int getCustomChatRowType(EMMessage message);

    /** The presenter for message's row, or null for the standard one. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
