// Stand-in for the EaseUI kit (com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter): makes one message row and handles its clicks.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/** The message list keeps one presenter with each row it makes and rebinds both to the message shown. */
public abstract class EaseChatRowPresenter implements EaseChatRow.EaseChatRowActionCallback {
    private EaseChatRow chatRow;
    private Context context;
    private boolean isAnonymous;

    /** Makes the row (onCreateChatRow) and keeps it. */
    public EaseChatRow createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        this.context = context;
        chatRow = onCreateChatRow(context, message, position, adapter);
        return chatRow;
    }

    /** Binds the kept row to message. */
    public void setup(EMMessage message, int position, MessageListItemClickListener itemClickListener, boolean showUserNick) {
        chatRow.setUpView(message, position, itemClickListener, this, showUserNick, isAnonymous);
    }

    /** In an anonymous chat the peer's avatar is not shown. */
    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    protected abstract EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter);

    /** A bubble click that the list's listener left; a plain row does nothing with it. */
    @Override
    public void onBubbleClick(EMMessage message) {
    }

    protected Context getContext() {
        return context;
    }
}
