/*
 * Request body adding a single String under the key file; the bean does no encoding of its own.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UploadFileRequestBean extends BaseRequestBean {

    @SerializedName("file")
    private String mFile;

    public String getFile() {
        return mFile;
    }

    public void setFile(String file) {
        mFile = file;
    }
}
