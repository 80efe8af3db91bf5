/*
 * Names a file by filetype and fileid and carries a collect value for Gson; the accessors store
 * and return each value unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CollectPdfRequestBean extends BaseRequestBean {

    @SerializedName("filetype")
    private String mFiletype;
    @SerializedName("fileid")
    private String mFileid;
    /**
     * An int, so it is sent as 0 when never set rather than being left out.
     */
    @SerializedName("collect")
    private int mCollect;

    public String getFiletype() {
        return mFiletype;
    }

    public void setFiletype(String mFiletype) {
        this.mFiletype = mFiletype;
    }

    public String getFileid() {
        return mFileid;
    }

    public void setFileid(String mFileid) {
        this.mFileid = mFileid;
    }

    public int getCollect() {
        return mCollect;
    }

    public void setCollect(int mCollect) {
        this.mCollect = mCollect;
    }
}
