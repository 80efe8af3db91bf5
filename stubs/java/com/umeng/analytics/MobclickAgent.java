// Stand-in for the Umeng analytics SDK (com.umeng.analytics): events are taken and dropped.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Counts the app's events. There is no analytics service here, so each event is dropped.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
    }
}
