// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMChatManager): sends messages and keeps conversations, in-process.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    // Conversations by id; the map is its own lock, as callers that iterate it expect.
    private final Map<String, EMConversation> mConversations = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<EMMessageListener> mListeners = new CopyOnWriteArrayList<>();
    // Results and listener calls come later on the main thread, as from a network.
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Stores the message in its conversation (a command is not stored) and hands it on. A message
     * from the logged-in user is sent: its status callback hears success and the listeners get its
     * delivery receipt; without a logged-in user it fails. A message addressed to the user (direction
     * RECEIVE) arrives: the listeners receive it, unless its sender is on the blacklist.
     */
    public void sendMessage(EMMessage message) {
        EMClient client = EMClient.getInstance();
        boolean incoming = message.direct() == EMMessage.Direct.RECEIVE;
        boolean cmd = message.getType() == EMMessage.Type.CMD;
        if (incoming && client.contactManager().getBlackListUsernames().contains(message.getFrom())) {
            return;
        }
        if (!incoming && message.getFrom() == null) {
            message.setFrom(client.getCurrentUser());
        }
        if (!cmd) {
            getConversation(message.conversationId(), conversationType(message.getChatType()), true).appendMessage(message);
        }
        EMCallBack callback = message.getMessageStatusCallback();
        if (!incoming && client.getCurrentUser() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                mHandler.post(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
            }
            return;
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        mHandler.post(() -> {
            message.setStatus(EMMessage.Status.SUCCESS);
            if (callback != null) {
                callback.onSuccess();
            }
            List<EMMessage> messages = Collections.singletonList(message);
            for (EMMessageListener listener : mListeners) {
                if (!incoming) {
                    listener.onMessageDelivered(messages);
                } else if (cmd) {
                    listener.onCmdMessageReceived(messages);
                } else {
                    listener.onMessageReceived(messages);
                }
            }
        });
    }

    private static EMConversation.EMConversationType conversationType(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return chatType == EMMessage.ChatType.ChatRoom
                ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
    }

    /** The conversation with id; a new empty one when there is none and createIfNotExists is set, else null. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (mConversations) {
            EMConversation conversation = mConversations.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id);
                mConversations.put(id, conversation);
            }
            return conversation;
        }
    }

    /** Removes the conversation with its messages; false when there was none. */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        return mConversations.remove(id) != null;
    }

    /** The live map of conversations by id; lock it while iterating. */
    public Map<String, EMConversation> getAllConversations() {
        return mConversations;
    }

    /** The stored message with msgId, or null. */
    public EMMessage getMessage(String msgId) {
        synchronized (mConversations) {
            for (EMConversation conversation : mConversations.values()) {
                EMMessage message = conversation.getMessage(msgId);
                if (message != null) {
                    return message;
                }
            }
        }
        return null;
    }

    /** Unread received messages over all conversations. */
    public int getUnreadMessageCount() {
        int count = 0;
        synchronized (mConversations) {
            for (EMConversation conversation : mConversations.values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    /** Conversations are only kept in memory, so they are all loaded already. */
    public void loadAllConversations() {
    }

    /** There is no server history in-process: everything there is is in memory already. */
    public void fetchHistoryMessages(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                     String startMsgId) throws HyphenateException {
    }

    /** Marks the received message msgId as acknowledged read. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        EMMessage message = getMessage(messageId);
        if (message == null) {
            throw new HyphenateException("message " + messageId + " not found");
        }
        message.setAcked(true);
    }

    // Drops every conversation, when another user logs in.
    void clear() {
        mConversations.clear();
    }
}
