// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMImageMessageBody): an image message's local file.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {
    private final String mLocalUrl;

    public EMImageMessageBody(File imageFile) {
        mLocalUrl = imageFile.getAbsolutePath();
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }

    /** No thumbnail is made in-process: the thumbnail is the image itself. */
    public String thumbnailLocalPath() {
        return mLocalUrl;
    }
}
