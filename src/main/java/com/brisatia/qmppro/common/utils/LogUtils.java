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
        // The caller is the frame after trace. The frames before it differ between VMs: Android
        // adds a VM stack helper ahead of getStackTrace, the JVM does not.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (int i = 0; i < stack.length - 1; i++) {
            if (LogUtils.class.getName().equals(stack[i].getClassName()) && "trace".equals(stack[i].getMethodName())) {
                return stack[i + 1].getMethodName();
            }
        }
        return "";
    }
}
