/*
 * Holds page, num, type and keywords as strings under @SerializedName keys, plus a random field.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AlbumListRequestBean extends BaseRequestBean {

    @SerializedName ("page")
    private String mPage;

    @SerializedName ("num")
    private String mNum;

    @SerializedName ("type")
    private String mType;

    @SerializedName ("keywords")
    private String mKeywords;

    private String random;

    /**
     * Leaves all fields null, so with Gson's default settings only the fields a caller sets appear
     * in the JSON.
     */
    public AlbumListRequestBean () {

    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        mPage = page;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }
}
