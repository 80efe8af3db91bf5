// Stand-in for the Hyphenate IM SDK (com.hyphenate.EMChatRoomChangeListener): told of chat room changes.
package com.hyphenate;

import java.util.List;

/**
 * This stub lists only some of the SDK's callbacks; the SDK also has onOwnerChanged.
 */
public interface EMChatRoomChangeListener {
    void onChatRoomDestroyed(String roomId, String roomName);

    void onMemberJoined(String roomId, String participant);

    void onMemberExited(String roomId, String roomName, String participant);

    void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant);

    void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted);

    void onWhiteListAdded(String chatRoomId, List<String> whitelist);

    void onWhiteListRemoved(String chatRoomId, List<String> whitelist);
}
