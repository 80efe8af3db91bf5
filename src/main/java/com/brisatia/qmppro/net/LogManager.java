package com.brisatia.qmppro.net;

import android.util.Log;

/**
 * Log of the network layer: requests, replies and listener events.
 */
public class LogManager {
    private static final String TAG = "QmpNet";
    /**
     * Longest piece that one log line takes; longer messages are split.
     */
    private static final int MAX_LINE = 3000;

    private LogManager() {
    }

    public static void showMessage(String title, String message) {
        Log.d(TAG, title);
        String text = String.valueOf(message);
        for (int start = 0; start < text.length(); start += MAX_LINE) {
            Log.d(TAG, text.substring(start, Math.min(text.length(), start + MAX_LINE)));
        }
    }

    public static void showShort(String message) {
        Log.d(TAG, message);
    }
}
