/*
 * Request body adding a single String under the key pic; it is sent exactly as set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UploadImageRequestBean extends BaseRequestBean {

    @SerializedName("pic")
    private String mPic;

    public String getPic() {
        return mPic;
    }

    public void setPic(String pic) {
        mPic = pic;
    }
}
