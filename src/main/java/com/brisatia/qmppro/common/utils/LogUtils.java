package com.brisatia.qmppro.common.utils;

import android.util.Log;

/**
 * Debug log of the app; trace names the calling method of an activity or fragment.
 */
public class LogUtils {
    private static final String TAG = "Qmp";

    private LogUtils() {
    }

    /**
     * Logs "Class.method" of the caller, e.g. "MainActivity.onResume".
     */
    public static void trace(Object obj) {
        Log.d(TAG, obj.getClass().getSimpleName() + "." + callerName());
    }

    public static void trace(Object obj, String message) {
        Log.d(TAG, obj.getClass().getSimpleName() + ": " + message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    private static String callerName() {
        // [0] getStackTrace, [1] callerName, [2] trace, [3] the caller
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        return stack.length > 3 ? stack[3].getMethodName() : "";
    }
}
