/*
 * Carries hangye, time interval, keywords, sort, page, num and type for a report request, each
 * under a JSON key given by @SerializedName. The fields are declared among the accessors, which
 * does not affect the keys used.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReportRequestBean extends BaseRequestBean {
    @SerializedName("hangye")
    private String mHangye;

    public String getHangye() {
        return mHangye;
    }

    public void setHangye(String hangye) {
        mHangye = hangye;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    @SerializedName("time_interval")
    private String mTimeInterval;
    @SerializedName("keywords")
    private String mKeywords;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public int getSort() {
        return mSort;
    }

    public void setSort(int sort) {
        mSort = sort;
    }

    @SerializedName("sort")
    private int mSort;
    /**
     * Page and num are strings here, so paging values such as 1 and 20 are passed as "1" and "20",
     * while sort and type are ints.
     */
    @SerializedName("page")
    private String mPage;
    @SerializedName("num")
    private String mNum;
    /**
     * Type defaults to 0 when setType is not called.
     */
    @SerializedName("type")
    private int mType;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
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
}
