/*
 * Wraps one private SharedPreferences file with a typed getter and setter per type. Every method
 * opens the file through prefs, and every write uses apply, so the new value can be read at once
 * while it reaches disk in the background.
 */
package com.brisatia.qmppro.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed reads and writes of the app's own preferences file, under the keys of SPrefUtils.PrefKey.
 */
final class PrefUtils {
    /**
     * Renaming this file would leave values already stored under the old name unread.
     */
    private static final String PREFS_NAME = "qmp_pref";

    private PrefUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // Opening through the application context means a passed activity is not the context the
        // file is opened with.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    static void writeString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    static String getString(Context context, String key, String defValue) {
        // defValue comes back only when the key is absent; a key stored with another type makes
        // the typed getter throw ClassCastException.
        return prefs(context).getString(key, defValue);
    }

    static void writeInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    static void writeLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    static void writeBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /**
     * Drops every key of this file; the other preference files are left alone.
     */
    static void removeAll(Context context) {
        prefs(context).edit().clear().apply();
    }
}
