// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMChatRoom): a chat room.
package com.hyphenate.chat;

public class EMChatRoom {
    private final String mId;

    EMChatRoom(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
