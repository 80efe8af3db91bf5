/*
 * Callback receiving bytes written so far and total content length.
 */
package com.brisatia.qmppro.common.utils;

public interface UploadProgressListener {
    void onProgress(long numWrite, long contentLength);
}
