package com.brisatia.qmppro.common.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Whether a user is logged in: one is while a user uuid is stored. Only a check; it opens no login
 * screen.
 */
public class LoginUtils {
    private LoginUtils() {
    }

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(SPrefUtils.loadUserUUid(context));
    }
}
