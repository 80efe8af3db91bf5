package com.brisatia.qmppro.common.utils;

import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public class SystemUtil {
    private SystemUtil() {
    }

    /**
     * @return the Android release, e.g. "10"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
