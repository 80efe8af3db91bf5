// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMVoiceMessageBody): a voice message's file and length.
package com.hyphenate.chat;

import java.io.File;

public class EMVoiceMessageBody extends EMMessageBody {
    private final String mLocalUrl;
    private final int mLength;

    public EMVoiceMessageBody(File voiceFile, int length) {
        mLocalUrl = voiceFile.getAbsolutePath();
        mLength = length;
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }

    /** Length in seconds. */
    public int getLength() {
        return mLength;
    }
}
