// Stand-in for the Umeng common SDK (com.umeng.commonsdk): the analytics start, which does nothing.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Starts the Umeng services with the app's key; there are none here, so nothing starts.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
