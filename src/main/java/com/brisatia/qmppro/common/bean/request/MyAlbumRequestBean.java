/*
 * Holds one keywords string under the JSON key keywords. getKeywords returns null when nothing was
 * set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyAlbumRequestBean extends BaseRequestBean {

    /**
     * keywords : 搜索关键字
     */

    @SerializedName("keywords")
    private String mKeywords;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }
}
