// Stand-in for the EaseUI kit (com.hyphenate.easeui.widget.presenter.EaseChatImagePresenter): rows of image messages.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;

/**
 * Bubble clicks go to the base class, which ignores them here; EaseUI's image presenter opens the
 * image.
 */
public class EaseChatImagePresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowImage(context, message, position, adapter);
    }
}
