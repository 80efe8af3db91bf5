// Stand-in for the Umeng analytics SDK's entry (com.umeng.commonsdk.UMConfigure): starts nothing, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Starts the analytics service; there is none here, so this only notes the call.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init: no analytics service, channel " + channel);
    }
}
