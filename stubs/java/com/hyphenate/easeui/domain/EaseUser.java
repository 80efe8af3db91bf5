// Stand-in for the EaseUI kit (com.hyphenate.easeui.domain.EaseUser): a chat user's profile.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String mUsername;
    private final String mNickname;

    public EaseUser(String username, String nickname) {
        mUsername = username;
        mNickname = nickname;
    }

    /** The nickname, or the user name when there is none. */
    public String getNickname() {
        return mNickname != null ? mNickname : mUsername;
    }
}
