package com.brisatia.qmppro.aop.lib_login.core;

import android.content.Context;

/**
 * Holds the app's ILogin and the application context for the login filter; the application
 * registers them at start with init.
 */
public class LoginAssistant {
    private static LoginAssistant instance;

    private ILogin iLogin;
    private Context applicationContext;

    private LoginAssistant() {
    }

    public static synchronized LoginAssistant getInstance() {
        if (instance == null) {
            instance = new LoginAssistant();
        }
        return instance;
    }

    public void init(Context context, ILogin iLogin) {
        this.applicationContext = context.getApplicationContext();
        this.iLogin = iLogin;
    }

    /**
     * Null until init has run.
     */
    public ILogin getiLogin() {
        return iLogin;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
