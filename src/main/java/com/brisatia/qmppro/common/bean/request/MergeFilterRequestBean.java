/*
 * Holds a paged filter query by country and tag, with every field a String, so page and num go out
 * as JSON strings. The Java field mCurpage and its accessors getCurpage and setCurpage map to the
 * JSON key page, not curpage.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MergeFilterRequestBean extends BaseRequestBean {

    /**
     * page : 0
     * num : 10
     * country : 中国大陆
     * tag : 环保
     */

    @SerializedName("page")
    private String mCurpage;
    @SerializedName("num")
    private String mNum;
    @SerializedName("country")
    private String country;
    @SerializedName("tag")
    private String tag;

    /**
     * Accessors return fields as stored, so an unset country or tag comes back as null.
     */
    public String getCurpage() {
        return mCurpage;
    }

    public void setCurpage(String curpage) {
        mCurpage = curpage;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
