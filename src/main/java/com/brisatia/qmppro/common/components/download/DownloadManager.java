package com.brisatia.qmppro.common.components.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brisatia.qmppro.common.application.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files into the app's files folder, named after the last segment of their url, one
 * download per url at a time; the observer hears progress and the end on the main thread.
 */
public class DownloadManager {

    private static volatile DownloadManager sInstance;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Map<String, Call> mCalls = new ConcurrentHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (DownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new DownloadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts downloading url; does nothing while url is already being downloaded.
     */
    public void download(String url, DownLoadObserver observer) {
        if (TextUtils.isEmpty(url) || mCalls.containsKey(url)) {
            return;
        }
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(url.hashCode());
        }
        File file = new File(BaseApplication.getApplication().getFilesDir(), fileName);
        DownloadInfo info = new DownloadInfo(url, fileName);
        Call call = mClient.newCall(new Request.Builder().url(url).build());
        synchronized (mCalls) {
            mCalls.put(url, call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(url, call, file, observer, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    info.setTotal(Math.max(0, body.contentLength()));
                    write(body.byteStream(), file, info, observer);
                    mCalls.remove(url, call);
                    mMainHandler.post(observer::onComplete);
                } catch (IOException e) {
                    fail(url, call, file, observer, e);
                }
            }
        });
    }

    /**
     * Writes the body to file, reporting progress after each block.
     */
    private void write(InputStream in, File file, DownloadInfo info, DownLoadObserver observer) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                info.setProgress(info.getProgress() + read);
                post(info, observer);
            }
        }
        // An empty body still reports its (zero) progress once.
        if (info.getProgress() == 0) {
            post(info, observer);
        }
    }

    /**
     * Hands the observer a copy, so that it reads the progress of this moment.
     */
    private void post(DownloadInfo info, DownLoadObserver observer) {
        DownloadInfo copy = new DownloadInfo(info.getUrl(), info.getFileName());
        copy.setTotal(info.getTotal());
        copy.setProgress(info.getProgress());
        mMainHandler.post(() -> observer.onNext(copy));
    }

    private void fail(String url, Call call, File file, DownLoadObserver observer, IOException e) {
        synchronized (mCalls) {
            mCalls.remove(url, call);
            // Another download of the same url may already be writing this file.
            if (!mCalls.containsKey(url)) {
                file.delete();
            }
        }
        mMainHandler.post(() -> observer.onError(e));
    }

    /**
     * Stops the download of url, if one is running.
     */
    public void cancel(String url) {
        if (url == null) {
            return;
        }
        Call call = mCalls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
