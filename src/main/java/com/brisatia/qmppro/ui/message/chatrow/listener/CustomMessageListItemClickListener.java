/*
 * Extends the chat list's item click callbacks with hooks for a row's left and right buttons and
 * for filling a text view from a message.
 */
package com.brisatia.qmppro.ui.message.chatrow.listener;

import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;

public interface CustomMessageListItemClickListener extends EaseChatMessageList.MessageListItemClickListener {
    void onLeftViewClick(EMMessage message, String value);

    void onRightViewClick(EMMessage message, String value);

    void setTextValue(EMMessage message, TextView textView);
}
