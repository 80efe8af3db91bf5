package com.brisatia.qmppro.common.components.download;

/**
 * Follows one download on the main thread: onNext with its progress (at least once, before
 * onComplete), then onComplete once the file is written, or onError when it failed.
 */
public abstract class DownLoadObserver {

    /**
     * The latest progress reported.
     */
    protected DownloadInfo downloadInfo;

    public void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public abstract void onComplete();

    /**
     * The download failed (or was cancelled); the partial file is removed.
     */
    public void onError(Throwable e) {
    }
}
