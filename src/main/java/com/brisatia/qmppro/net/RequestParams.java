/*
 * Builds the request parameters and headers that network calls share, all from one instance.
 * getParams returns a new map on each call, holding the stored ids when present, fixed version and
 * platform values, and the device ID. getHeaderParams refills one reused map with a User-Agent
 * made from the device model, the manufacturer, the SDK level and a resource string.
 */
package com.brisatia.qmppro.net;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.utils.SPrefUtils;

import java.util.HashMap;

public class RequestParams {
    public static RequestParams instance = new RequestParams();
    private HashMap<String, Object> params;
    private HashMap<String, Object> headerParams = new HashMap<>();

    private RequestParams() {
    }

    public static RequestParams getInstance() {
        return instance;
    }

    /**
     * unionid and uuid are added only when they are non-empty, so callers must not assume those
     * keys exist. A fresh map is built on every call, and it also replaces the params field.
     */
    public HashMap<String, Object> getParams() {
        params = new HashMap<>();
        String unionId = SPrefUtils.loadWechatUnionId(BaseApplication.getApplication());
        String uuid = SPrefUtils.loadUserUUid(BaseApplication.getApplication());
        if (!TextUtils.isEmpty(unionId)) {
            params.put("unionid", unionId);
        }
        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        // The same version literal is part of the User-Agent in getHeaderParams, so change both
        // together.
        params.put("version", "3.2.5");
        params.put("ptype", "qmp_android");
        params.put("app_uuid", Settings.System.getString(BaseApplication.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID));
        return params;
    }

    public HashMap<String, Object> getDebugParams(int activityNo) {
        return getParams();
    }

    /**
     * The map is shared and returned by reference. Each call overwrites only the User-Agent entry,
     * so any other entries a caller put into it remain.
     */
    public HashMap<String, Object> getHeaderParams() {
        //统一添加UA信息
        headerParams.put("User-Agent",
                "android-" +
                        Build.MODEL +
                        "-" +
                        Build.MANUFACTURER +
                        "-" + Build.VERSION.SDK_INT +
                        "-" + BaseApplication.getApplication().getString(R.string.api_ua) +
                        "-" + "3.2.5");
        return headerParams;
    }
}
