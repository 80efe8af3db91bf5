// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMCmdMessageBody): a command message's action.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String mAction;
    private boolean mDeliverOnlineOnly;

    public EMCmdMessageBody(String action) {
        mAction = action;
    }

    public String action() {
        return mAction;
    }

    /** Whether only an online peer gets the command (nothing is stored offline in-process anyway). */
    public void deliverOnlineOnly(boolean onlineOnly) {
        mDeliverOnlineOnly = onlineOnly;
    }
}
