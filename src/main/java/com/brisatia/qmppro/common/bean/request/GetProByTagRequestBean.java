/*
 * Bundles the filters of a tag-based listing request (page, num, tag, ticket, region, lunci, sort
 * and chain) into one object that Gson turns into JSON. Every getter returns the stored value
 * unchanged, with no null defaults, so the string getters can return null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetProByTagRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    @SerializedName("tag")
    private String mTag;
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("region")
    private String mRegion;
    @SerializedName("lunci")
    private String mLunci;
    /**
     * sort is an int here, so it is always present in the JSON, as 0 when never set.
     */
    @SerializedName("sort")
    private int sort;
    private String chain;

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String mRegion) {
        this.mRegion = mRegion;
    }

    public String getLunci() {
        return mLunci;
    }

    public void setLunci(String mLunci) {
        this.mLunci = mLunci;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }
}
