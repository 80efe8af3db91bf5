// Stand-in for the EaseUI kit (com.hyphenate.easeui.widget.EaseChatMessageList): a conversation's messages in a pull-to-refresh list, built in code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatBigExpressionPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatFilePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatImagePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatLocationPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTextPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVideoPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVoicePresenter;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageList extends FrameLayout {

    /** Clicks and events of the rows, told to the screen that shows the list. */
    public interface MessageListItemClickListener {
        /** True when the listener took care of resending. */
        boolean onResendClick(EMMessage message);

        /** True when the listener took the click; else the row's presenter gets it. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        /** A sent message's row is shown while it is being sent. */
        void onMessageInProgress(EMMessage message);

        /** A received message flagged "first_received" has been shown. */
        void onReceivedViewUpdate(EMMessage message);

        /** A tip row's link was clicked. */
        void onTipClick(EMMessage message);
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ListView listView;
    // Refreshes run on the main thread after the caller's work, whatever thread asks.
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EMConversation conversation;
    private MessageAdapter messageAdapter;
    private EaseCustomChatRowProvider customChatRowProvider;
    private MessageListItemClickListener itemClickListener;
    private boolean showUserNick;

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        swipeRefreshLayout.addView(listView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the conversation with toChatUsername (made if there is none yet), with the provider's
     * rows for the messages it knows, and moves to the last message.
     */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        this.customChatRowProvider = customChatRowProvider;
        conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        messageAdapter = new MessageAdapter();
        listView.setAdapter(messageAdapter);
        refreshMessages();
        refreshSelectLast();
    }

    private void refreshMessages() {
        if (messageAdapter != null) {
            messageAdapter.messages = conversation.getAllMessages();
            messageAdapter.notifyDataSetChanged();
        }
    }

    /** Reloads the messages. */
    public void refresh() {
        handler.post(this::refreshMessages);
    }

    /** Reloads the messages and moves to the last one. */
    public void refreshSelectLast() {
        handler.post(() -> {
            refreshMessages();
            if (messageAdapter != null && messageAdapter.getCount() > 0) {
                listView.setSelection(messageAdapter.getCount() - 1);
            }
        });
    }

    /** Reloads the messages and moves to the one at position. */
    public void refreshSeekTo(int position) {
        handler.post(() -> {
            refreshMessages();
            listView.setSelection(position);
        });
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /** Whether received messages show their sender's nick. */
    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    /** One row per message; each row keeps its presenter as its tag. */
    private class MessageAdapter extends BaseAdapter {
        // Standard row kinds: a kind per message type, one more for big expressions, each per direction.
        private final int standardTypes = (EMMessage.Type.values().length + 1) * 2;
        private List<EMMessage> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return standardTypes + (customChatRowProvider != null ? customChatRowProvider.getCustomChatRowTypeCount() : 0);
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            if (customChatRowProvider != null) {
                int customType = customChatRowProvider.getCustomChatRowType(message);
                if (customType > 0) {
                    return standardTypes + customType - 1;
                }
            }
            int kind = isBigExpression(message) ? EMMessage.Type.values().length : message.getType().ordinal();
            return kind * 2 + (message.direct() == EMMessage.Direct.RECEIVE ? 0 : 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRowPresenter presenter;
            if (convertView == null) {
                presenter = customChatRowProvider != null ? customChatRowProvider.getCustomChatRow(message, position, this) : null;
                if (presenter == null) {
                    presenter = standardPresenter(message);
                }
                convertView = presenter.createChatRow(getContext(), message, position, this);
                convertView.setTag(presenter);
            } else {
                presenter = (EaseChatRowPresenter) convertView.getTag();
            }
            presenter.setup(message, position, itemClickListener, showUserNick);
            return convertView;
        }
    }

    private static boolean isBigExpression(EMMessage message) {
        return message.getType() == EMMessage.Type.TXT
                && message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false);
    }

    private static EaseChatRowPresenter standardPresenter(EMMessage message) {
        switch (message.getType()) {
            case IMAGE:
                return new EaseChatImagePresenter();
            case VOICE:
                return new EaseChatVoicePresenter();
            case VIDEO:
                return new EaseChatVideoPresenter();
            case LOCATION:
                return new EaseChatLocationPresenter();
            case FILE:
                return new EaseChatFilePresenter();
            default:
                return isBigExpression(message) ? new EaseChatBigExpressionPresenter() : new EaseChatTextPresenter();
        }
    }
}
