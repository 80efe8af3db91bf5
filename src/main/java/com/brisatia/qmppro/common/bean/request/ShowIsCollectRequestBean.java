/*
 * Holds filetype and fileid Strings, each bound to a JSON key of the same name. Each field sits
 * beside its accessors, and no getter replaces null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowIsCollectRequestBean extends BaseRequestBean {
    @SerializedName("filetype")
    private String mFiletype;

    public String getFiletype() {
        return mFiletype;
    }

    public void setFiletype(String filetype) {
        mFiletype = filetype;
    }

    @SerializedName("fileid")
    private String mFileid;

    public String getFileid() {
        return mFileid;
    }

    public void setFileid(String fileid) {
        mFileid = fileid;
    }
}
