package com.brisatia.qmppro.common.components.download;

/**
 * The state of one download: its url, the name of the file it writes in the app's files folder,
 * and the bytes written so far (progress) of the total (0 while the size is unknown).
 */
public class DownloadInfo {
    private String url;
    private String fileName;
    private long total;
    private long progress;

    public DownloadInfo(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
