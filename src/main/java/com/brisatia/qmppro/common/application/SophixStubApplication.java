package com.brisatia.qmppro.common.application;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application, where the hot-patch service hooks in. The patch service is an
 * outside one (com.taobao.sophix stand-in); this class keeps the running Application and the
 * version of the patch that the server last announced.
 */
public class SophixStubApplication extends Application {
    /**
     * Patch version from the server's hot-fix reply (MainPresenterImpl.getHotFix).
     */
    public static int patchVersion;

    private static SophixStubApplication sApplication;

    public static SophixStubApplication getApplication() {
        return sApplication;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate, so that code run while the app starts can already reach it.
        sApplication = this;
    }
}
