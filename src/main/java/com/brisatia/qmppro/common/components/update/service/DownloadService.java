package com.brisatia.qmppro.common.components.update.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.brisatia.qmppro.common.components.update.UpdateAppBean;
import com.brisatia.qmppro.common.utils.AppUpdateUtils;
import com.brisatia.qmppro.common.utils.lifecycle.ActivityLifecycle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an update's APK to AppUpdateUtils.getAppFile, apart from any screen, and reports
 * through a DownloadCallback on the main thread. Once the APK is written and the app is in the
 * foreground, the installer opens unless the callback has installed it itself.
 */
public class DownloadService extends Service {

    private static final String PROVIDER_AUTHORITY_SUFFIX = ".updatefileprovider";

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final DownloadBinder mBinder = new DownloadBinder();
    private Call mCall;
    private DownloadCallback mCallback;

    /**
     * Starts the service and binds connection to it.
     */
    public static void bindService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        if (mCall != null) {
            mCall.cancel();
        }
        super.onDestroy();
    }

    public class DownloadBinder extends Binder {

        /**
         * Downloads the update's APK; a download already running goes on and this call is dropped.
         */
        public void start(Context context, UpdateAppBean updateApp, DownloadCallback callback) {
            if (mCall != null) {
                return;
            }
            mCallback = callback;
            File file = AppUpdateUtils.getAppFile(context, updateApp);
            callback.onStart();
            mCall = mClient.newCall(new Request.Builder().url(updateApp.getApkFileUrl()).build());
            Call call = mCall;
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(call, file, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful() || body == null) {
                            throw new IOException("HTTP " + response.code());
                        }
                        long total = Math.max(0, body.contentLength());
                        mMainHandler.post(() -> callback.setMax(total));
                        write(body.byteStream(), file, total, callback);
                        mMainHandler.post(() -> finish(call, file, callback));
                    } catch (IOException e) {
                        fail(call, file, e.getMessage());
                    }
                }
            });
        }

        /**
         * Stops the download; the callback hears msg as an error.
         */
        public void stop(String msg) {
            if (mCall == null) {
                return;
            }
            Call call = mCall;
            mCall = null;
            call.cancel();
            if (mCallback != null) {
                DownloadCallback callback = mCallback;
                mMainHandler.post(() -> callback.onError(msg));
            }
            stopSelf();
        }
    }

    private void write(InputStream in, File file, long total, DownloadCallback callback) throws IOException {
        File folder = file.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long written = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                float progress = written;
                mMainHandler.post(() -> callback.onProgress(progress, total));
            }
        }
    }

    private void finish(Call call, File file, DownloadCallback callback) {
        if (mCall != call) {
            return;
        }
        mCall = null;
        if (callback.onFinish(file) && ActivityLifecycle.getInstance().getTopActivity() != null
                && !callback.onInstallAppAndAppOnForeground(file)) {
            install(file);
        }
        stopSelf();
    }

    private void fail(Call call, File file, String msg) {
        file.delete();
        mMainHandler.post(() -> {
            // A stopped download has told its callback already.
            if (mCall != call) {
                return;
            }
            mCall = null;
            mCallback.onError(msg);
            stopSelf();
        });
    }

    /**
     * Opens the installer on the APK.
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + PROVIDER_AUTHORITY_SUFFIX, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Told on the main thread how an update download goes.
     */
    public interface DownloadCallback {
        void onStart();

        /**
         * progress: bytes written so far, of total (0 when the size is unknown).
         */
        void onProgress(float progress, long total);

        void setMax(long total);

        /**
         * The APK is written; return whether it should be installed now.
         */
        boolean onFinish(File file);

        void onError(String msg);

        /**
         * The APK is ready while the app is in the foreground; return true when the callback has
         * installed it itself, false to let the service open the installer.
         */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
