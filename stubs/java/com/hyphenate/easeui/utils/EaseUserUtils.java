// Stand-in for the EaseUI kit (com.hyphenate.easeui.utils.EaseUserUtils): user profile look-up.
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {
    /** Profiles come from a provider that the app would set; it sets none, so there is no profile. */
    public static EaseUser getUserInfo(String username) {
        return null;
    }
}
