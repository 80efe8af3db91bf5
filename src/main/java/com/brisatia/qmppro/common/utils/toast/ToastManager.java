/*
 * showShort and showLong hand their duration to show, which drops empty messages, then runs the
 * toast at once on the main looper or posts it there from any other thread.
 */
package com.brisatia.qmppro.common.utils.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.common.application.SophixStubApplication;

/**
 * Toasts from any thread, shown on the main thread with the application's context.
 */
public class ToastManager {
    private ToastManager() {
    }

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        // An empty message shows nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Runnable toast = () -> Toast.makeText(SophixStubApplication.getApplication(), message, duration).show();
        // A thread that has no looper gets null here, so it posts as well.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            // Posting returns at once; the toast shows later.
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
