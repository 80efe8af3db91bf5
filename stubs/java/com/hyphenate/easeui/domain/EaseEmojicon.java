// Stand-in for the EaseUI kit (com.hyphenate.easeui.domain.EaseEmojicon): an expression picked in the input menu.
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
    private final String mName;
    private final String mIdentityCode;

    public EaseEmojicon(String name, String identityCode) {
        mName = name;
        mIdentityCode = identityCode;
    }

    public String getName() {
        return mName;
    }

    public String getIdentityCode() {
        return mIdentityCode;
    }
}
