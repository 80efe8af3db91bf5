// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMClient): entry to a small in-process IM (no network).
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static EMClient sInstance;

    private final EMChatManager mChatManager = new EMChatManager();
    private final EMGroupManager mGroupManager = new EMGroupManager();
    private final EMChatRoomManager mChatRoomManager = new EMChatRoomManager();
    private final EMContactManager mContactManager = new EMContactManager();
    private final List<EMConnectionListener> mConnectionListeners = new CopyOnWriteArrayList<>();
    // Callbacks come later on the main thread, as from a network.
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile String mCurrentUser;

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (sInstance == null) {
            sInstance = new EMClient();
        }
        return sInstance;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return mChatRoomManager;
    }

    public EMContactManager contactManager() {
        return mContactManager;
    }

    /** The logged-in user, or null. */
    public String getCurrentUser() {
        return mCurrentUser;
    }

    /**
     * Logs username in at once (there is no server to check the password); the connection listeners
     * and the callback hear of it on the main thread. Another user's login drops the conversations
     * of the one before.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty()) {
            mHandler.post(() -> callback.onError(EMError.INVALID_USER_NAME, "Invalid user name"));
            return;
        }
        if (mCurrentUser != null && !mCurrentUser.equals(username)) {
            mChatManager.clear();
        }
        mCurrentUser = username;
        mHandler.post(() -> {
            for (EMConnectionListener listener : mConnectionListeners) {
                listener.onConnected();
            }
            callback.onSuccess();
        });
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !mConnectionListeners.contains(listener)) {
            mConnectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        mConnectionListeners.remove(listener);
    }
}
