package com.brisatia.qmppro.common.application;

import android.content.Context;
import android.content.Intent;

import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.common.utils.LoginUtils;

/**
 * The app's login for the login filter: a user is logged in while a user uuid is stored
 * (LoginUtils); logging in opens the phone login screen.
 */
public class AppLogin implements ILogin {
    /**
     * Opened by name, so that the login filter does not depend on the screens at compile time.
     */
    private static final String LOGIN_ACTIVITY = "com.brisatia.qmppro.ui.phone_login.PhoneLoginActivity";

    @Override
    public boolean isLogin(Context context) {
        return LoginUtils.isLogin(context);
    }

    @Override
    public void login(Context context) {
        // The filter passes the application context, so the screen needs a task of its own.
        context.startActivity(new Intent().setClassName(context, LOGIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
