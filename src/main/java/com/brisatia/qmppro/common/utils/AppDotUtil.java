package com.brisatia.qmppro.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brisatia.qmppro.common.application.SophixStubApplication;
import com.brisatia.qmppro.common.data.AppSettings;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.LogManager;
import com.brisatia.qmppro.net.QmpApi;
import com.brisatia.qmppro.net.RequestParams;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Dot log of the app: each event (an id such as "300023", with an optional value) is stored on the
 * device, and uploadDot sends the stored events to the dot-log host at the next launch.
 */
public class AppDotUtil {
    private static final String PREFS_NAME = "app_dot";
    private static final String KEY_DOTS = "dots";
    private static final MediaType TYPE_JSON = MediaType.get("application/json; charset=utf-8");

    private static final AppDotUtil INSTANCE = new AppDotUtil();

    private final OkHttpClient mClient = new OkHttpClient();

    private AppDotUtil() {
    }

    public static AppDotUtil getInstance() {
        return INSTANCE;
    }

    public void insertData(String id) {
        insertData(id, "");
    }

    public void insertData(String id, String value) {
        insertData(id, value, "");
    }

    /**
     * type: the kind of page the event comes from (项目, 机构, 人物).
     */
    public synchronized void insertData(String id, String value, String type) {
        JsonObject dot = new JsonObject();
        dot.addProperty("id", id);
        dot.addProperty("value", value == null ? "" : value);
        dot.addProperty("type", type == null ? "" : type);
        dot.addProperty("time", System.currentTimeMillis() / 1000);
        JsonArray dots = load();
        dots.add(dot);
        prefs().edit().putString(KEY_DOTS, dots.toString()).apply();
    }

    /**
     * Sends the stored events with the common parameters as {"data": [...], ...} to the dot-log host
     * (setting dot.host, joined to QmpApi.getDotApi()'s path); the sent ones are removed once the
     * host has taken them.
     */
    public synchronized void uploadDot() {
        JsonArray dots = load();
        HttpUrl url = dotUrl();
        if (dots.size() == 0 || url == null) {
            return;
        }
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("data", dots);
        String json = GsonUtils.beanToJson(params);
        LogManager.showMessage(url.toString(), json);
        int sent = dots.size();
        mClient.newCall(new Request.Builder().url(url).post(RequestBody.create(TYPE_JSON, json)).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogManager.showShort("dot upload failed: " + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            removeFirst(sent);
                        }
                        response.close();
                    }
                });
    }

    private synchronized void removeFirst(int count) {
        JsonArray dots = load();
        JsonArray rest = new JsonArray();
        for (int i = count; i < dots.size(); i++) {
            rest.add(dots.get(i));
        }
        prefs().edit().putString(KEY_DOTS, rest.toString()).apply();
    }

    /**
     * QmpApi names a placeholder host; the dot-log host comes from the settings.
     */
    private static HttpUrl dotUrl() {
        HttpUrl host = HttpUrl.parse(AppSettings.get("dot.host"));
        return host == null ? null : host.resolve(HttpUrl.get(QmpApi.getDotApi()).encodedPath().substring(1));
    }

    private JsonArray load() {
        String stored = prefs().getString(KEY_DOTS, "");
        return TextUtils.isEmpty(stored) ? new JsonArray() : JsonParser.parseString(stored).getAsJsonArray();
    }

    private static SharedPreferences prefs() {
        return SophixStubApplication.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
