package com.brisatia.qmppro.ui.encyclopedia_edit;

import java.io.Serializable;

/**
 * Reply of DownloadWord/checkWordCount: exports left today and the daily total, both as text.
 */
public class CheckBaiKeCountBean implements Serializable {
    private String left_count;
    private String total_count;

    public String getLeft_count() {
        return left_count;
    }

    public void setLeft_count(String left_count) {
        this.left_count = left_count;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
