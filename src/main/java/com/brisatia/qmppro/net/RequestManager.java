package com.brisatia.qmppro.net;

import android.os.Handler;
import android.os.Looper;

import com.brisatia.qmppro.common.data.AppSettings;
import com.brisatia.qmppro.common.utils.ChangeApiAndDataSourceUtil;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends the app's requests: a bean (or a map) together with RequestParams' common parameters and
 * headers, POSTed to a host from the settings. Replies go through ResponseManager to the listener.
 */
public class RequestManager {
    private static final MediaType TYPE_JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType TYPE_PDF = MediaType.get("application/pdf");
    private static final MediaType TYPE_FILE = MediaType.get("application/octet-stream");
    private static final long TIMEOUT_SECONDS = 30;

    private static RequestManager instance;

    private final OkHttpClient mClient;
    /**
     * API base in use, ending in a slash; the QmpApi paths are joined to it.
     */
    private volatile String mApiHost;

    private RequestManager() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        initHost();
    }

    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * Takes the API base that ChangeApiAndDataSourceUtil has chosen (again after a switch).
     */
    public void initHost() {
        mApiHost = ChangeApiAndDataSourceUtil.getApiHost();
    }

    /**
     * POSTs the bean's fields and the common parameters as one JSON object to the API base + path.
     */
    public void post(String path, Object bean, ResponseManager.ResponseListener listener) {
        String json = GsonUtils.beanToJson(withCommonParams(bean));
        send(mApiHost + path, RequestBody.create(TYPE_JSON, json), json, listener);
    }

    /**
     * POSTs the fields as a multipart form to the upload host + path; a field that names an existing
     * file (e.g. "pic") carries that file.
     */
    public void uploadPic(String path, Object bean, ResponseManager.ResponseListener listener) {
        upload(path, bean, null, listener);
    }

    /**
     * As uploadPic, with the file sent as a PDF.
     */
    public void uploadPdf(String path, Object bean, ResponseManager.ResponseListener listener) {
        upload(path, bean, TYPE_PDF, listener);
    }

    /**
     * POSTs the bean alone, as JSON, to the business card recognition service (setting card.url).
     */
    public void postHanWangYun(Object bean, ResponseManager.ResponseListener listener) {
        String json = GsonUtils.beanToJson(bean);
        send(AppSettings.get("card.url"), RequestBody.create(TYPE_JSON, json), "card", listener);
    }

    private void upload(String path, Object bean, MediaType fileType, ResponseManager.ResponseListener listener) {
        Map<String, Object> params = withCommonParams(bean);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String value = String.valueOf(entry.getValue());
            File file = new File(value);
            if (file.isFile()) {
                MediaType type = fileType;
                if (type == null) {
                    String guessed = URLConnection.guessContentTypeFromName(file.getName());
                    type = guessed == null ? TYPE_FILE : MediaType.get(guessed);
                }
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(type, file));
            } else {
                builder.addFormDataPart(entry.getKey(), value);
            }
        }
        send(AppSettings.get("upload.host") + path, builder.build(), params.toString(), listener);
    }

    /**
     * The common parameters with the bean's fields over them.
     */
    private Map<String, Object> withCommonParams(Object bean) {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        GsonUtils.beanToMap(params, bean);
        return params;
    }

    private void send(String url, RequestBody body, String logText, ResponseManager.ResponseListener listener) {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, Object> header : RequestParams.getInstance().getHeaderParams().entrySet()) {
            builder.header(header.getKey(), String.valueOf(header.getValue()));
        }
        LogManager.showMessage(url, logText);
        mClient.newCall(builder.build()).enqueue(new ResponseManager(new Handler(Looper.getMainLooper()), listener));
    }
}
