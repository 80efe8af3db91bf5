// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMChatRoomManager): chat rooms joined in-process.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final Map<String, EMChatRoom> mJoinedRooms = new ConcurrentHashMap<>();
    private final List<EMChatRoomChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    EMChatRoomManager() {
    }

    /** Joins the room roomId (made on first join); the callback hears of it on the main thread. */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        EMChatRoom room = mJoinedRooms.get(roomId);
        if (room == null) {
            room = new EMChatRoom(roomId);
            mJoinedRooms.put(roomId, room);
        }
        EMChatRoom joined = room;
        mHandler.post(() -> callback.onSuccess(joined));
    }

    /** The joined room roomId, or null. */
    public EMChatRoom getChatRoom(String roomId) {
        return mJoinedRooms.get(roomId);
    }

    public void leaveChatRoom(String roomId) {
        mJoinedRooms.remove(roomId);
    }

    /** Kept for room events, of which the in-process IM has none. */
    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        mListeners.remove(listener);
    }
}
