package com.brisatia.qmppro.aop.lib_login.core;

import android.content.Context;

/**
 * The app's side of the login filter: whether a user is logged in, and how to log one in.
 */
public interface ILogin {

    boolean isLogin(Context context);

    /**
     * Starts logging in; called instead of a @CheckLogin method while no user is logged in.
     */
    void login(Context context);
}
