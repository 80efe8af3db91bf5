// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMGroup): a chat group.
package com.hyphenate.chat;

public class EMGroup {
    private final String mGroupName;
    private final String mOwner;

    EMGroup(String groupName, String owner) {
        mGroupName = groupName;
        mOwner = owner;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getOwner() {
        return mOwner;
    }
}
