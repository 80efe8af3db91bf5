// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMGroupManager): groups of the in-process IM.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private final List<EMGroupChangeListener> mListeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    /** The app creates no group and there is no server to join one from, so there is none to get. */
    public EMGroup getGroup(String groupId) {
        return null;
    }

    /** Groups live in memory only: nothing to load. */
    public void loadAllGroups() {
    }

    /** Kept for group events, of which the in-process IM has none. */
    public void addGroupChangeListener(EMGroupChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        mListeners.remove(listener);
    }
}
