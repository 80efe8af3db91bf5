package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One search word; the reply is a list of these.
 */
public class GetSearchHotWordResponseBean implements Serializable {
    @SerializedName("keyword")
    private String mKeyword;
    /**
     * "1" for a hot word.
     */
    @SerializedName("is_hot")
    private String mIsHot;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public String getIsHot() {
        return mIsHot;
    }

    public void setIsHot(String isHot) {
        mIsHot = isHot;
    }
}
