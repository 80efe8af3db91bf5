/*
 * Serializable holder for one report header entry: a drawable id, a title string id, and a
 * callback to run for that entry.
 */
package com.brisatia.qmppro.ui.report;

import java.io.Serializable;

public class ReportHeaderBean implements Serializable {
    private int mImgId;
    private int mTitleId;
    private MethodRunnable mMethodRunnable;

    public ReportHeaderBean(int imgId, int titleId, MethodRunnable runnable) {
        mTitleId = -1;
        mImgId = imgId;
        mTitleId = titleId;
        mMethodRunnable = runnable;
    }

    public int getImgId() {
        return mImgId;
    }

    public void setImgId(int imgId) {
        mImgId = imgId;
    }

    public int getTitleId() {
        return mTitleId;
    }

    public void setTitleId(int titleId) {
        mTitleId = titleId;
    }

    public MethodRunnable getMethodRunnable() {
        return mMethodRunnable;
    }

    public void setMethodRunnable(MethodRunnable methodRunnable) {
        mMethodRunnable = methodRunnable;
    }

    /**
     * Parameterless callback with no result; the bean only stores it, and the code that reads it
     * decides when to call run.
     */
    public interface MethodRunnable {
        void run();
    }
}
