package com.brisatia.qmppro.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brisatia.qmppro.common.application.SophixStubApplication;
import com.brisatia.qmppro.common.data.AppSettings;

/**
 * The API host in use, chosen among those that the settings list (api.hosts, labelled by
 * api.host.names), and the place of ChangeApiService's floating switch. Both are kept across
 * launches.
 */
public class ChangeApiAndDataSourceUtil {
    private static final String PREFS_NAME = "change_api";
    private static final String KEY_MODEL = "model";
    private static final String KEY_X = "position_x";
    private static final String KEY_Y = "position_y";

    private ChangeApiAndDataSourceUtil() {
    }

    /**
     * @return the API base in use, ending in a slash
     */
    public static String getApiHost() {
        String[] hosts = AppSettings.getList("api.hosts");
        return hosts.length == 0 ? "" : hosts[getCurModel()];
    }

    /**
     * @return the label of the host in use, e.g. "正式"; its number when the settings give no label
     */
    public static String getCurModelStr() {
        String[] names = AppSettings.getList("api.host.names");
        int model = getCurModel();
        return model < names.length ? names[model] : String.valueOf(model + 1);
    }

    /**
     * Moves on to the next host of the list, after the last back to the first.
     */
    public static void changeModel() {
        int count = Math.max(1, AppSettings.getList("api.hosts").length);
        prefs().edit().putInt(KEY_MODEL, (getCurModel() + 1) % count).apply();
    }

    /**
     * @return x and y of the floating switch
     */
    public static int[] getPosition() {
        SharedPreferences prefs = prefs();
        return new int[]{prefs.getInt(KEY_X, 0), prefs.getInt(KEY_Y, 0)};
    }

    public static void savePosition(int x, int y) {
        prefs().edit().putInt(KEY_X, x).putInt(KEY_Y, y).apply();
    }

    private static int getCurModel() {
        int count = Math.max(1, AppSettings.getList("api.hosts").length);
        return prefs().getInt(KEY_MODEL, 0) % count;
    }

    private static SharedPreferences prefs() {
        return SophixStubApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
