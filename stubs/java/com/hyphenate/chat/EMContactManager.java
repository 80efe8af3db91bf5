// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMContactManager): the blacklist, kept in memory.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    private final List<String> mBlackList = new ArrayList<>();

    EMContactManager() {
    }

    /** A copy of the blocked users. */
    public synchronized List<String> getBlackListUsernames() {
        return new ArrayList<>(mBlackList);
    }

    /** Blocks username: messages from them are no longer received. */
    public synchronized void addUserToBlackList(String username, boolean both) throws HyphenateException {
        if (username == null) {
            throw new HyphenateException("no user name");
        }
        if (!mBlackList.contains(username)) {
            mBlackList.add(username);
        }
    }

    public synchronized void removeUserFromBlackList(String username) throws HyphenateException {
        mBlackList.remove(username);
    }
}
