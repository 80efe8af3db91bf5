package com.brisatia.qmppro.common.application;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.common.data.AppSettings;
import com.brisatia.qmppro.common.utils.LogUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.lifecycle.ActivityLifecycle;
import com.brisatia.qmppro.db.DaoMaster;
import com.brisatia.qmppro.db.DaoSession;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.umeng.commonsdk.UMConfigure;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The app's Application: starts the login filter, the activity and fragment trackers, analytics
 * and the IM session at launch, and holds the database session and the socket whose messages reach
 * MainActivity.
 */
public class BaseApplication extends SophixStubApplication {
    /**
     * App-internal broadcast that carries each socket message under the extra "message".
     */
    public static final String ACTION_SOCKET_MESSAGE = "com.brisatia.pro.socket.message";
    /** Signature permission a sender of ACTION_SOCKET_MESSAGE must hold before Android 13. */
    public static final String SOCKET_MESSAGE_PERMISSION = "com.brisatia.qmppro.permission.SOCKET_MESSAGE";
    private static final String DB_NAME = "qmppro.db";
    private static final String CHANNEL = "qmp_android";

    public static Handler mainHandler;

    private static BaseApplication sApplication;

    private DaoSession mDaoSession;
    private OkHttpClient mSocketClient;
    private WebSocket mWebSocket;

    public static BaseApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        mainHandler = new Handler(Looper.getMainLooper());
        // Tracks live activities, and through them fragments, for ResponseManager's listeners.
        registerActivityLifecycleCallbacks(ActivityLifecycle.getInstance());
        LoginAssistant.getInstance().init(this, new AppLogin());
        // Analytics and IM start at launch only for a user who has logged in before; a new login
        // starts analytics itself (BindPhonePresenterImpl).
        if (!TextUtils.isEmpty(SPrefUtils.loadUserUUid(this))) {
            initUmeng();
        }
        loginIm();
    }

    /**
     * Starts analytics with the key from the setting umeng.appkey; without a key it stays off.
     */
    public void initUmeng() {
        String appKey = AppSettings.get("umeng.appkey");
        if (!TextUtils.isEmpty(appKey)) {
            UMConfigure.init(this, appKey, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
        }
    }

    /**
     * The greenDAO session, opened on first use.
     */
    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME);
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }

    /**
     * Opens the socket named by the setting ws.url, unless one is open already. Each text message
     * is sent on as the broadcast ACTION_SOCKET_MESSAGE.
     */
    public synchronized void bindWebSocket() {
        String url = AppSettings.get("ws.url");
        if (mWebSocket != null || TextUtils.isEmpty(url)) {
            return;
        }
        if (mSocketClient == null) {
            mSocketClient = new OkHttpClient();
        }
        mWebSocket = mSocketClient.newWebSocket(new Request.Builder().url(url).build(), new SocketListener());
    }

    public synchronized void unBindWebSocket() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, null);
            mWebSocket = null;
        }
    }

    /**
     * Forgets a socket that closed or failed, so that the next bindWebSocket opens a new one.
     */
    private synchronized void onSocketEnded(WebSocket webSocket) {
        if (mWebSocket == webSocket) {
            mWebSocket = null;
        }
    }

    /**
     * Logs the stored user into the IM client; the user code is both name and password.
     */
    private void loginIm() {
        String userCode = SPrefUtils.loadUserCode(this);
        if (TextUtils.isEmpty(userCode)) {
            return;
        }
        EMClient.getInstance().login(userCode, userCode, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onError(int code, String error) {
                LogUtils.w("IM login failed: " + code + " " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private class SocketListener extends WebSocketListener {
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Intent intent = new Intent(ACTION_SOCKET_MESSAGE);
            intent.setPackage(getPackageName());
            intent.putExtra("message", text);
            sendBroadcast(intent);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // The server closes: close this side too.
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            onSocketEnded(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            LogUtils.w("socket failed: " + t);
            onSocketEnded(webSocket);
        }
    }
}
