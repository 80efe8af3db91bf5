/*
 * Carries the paging ints page and num plus ticket, tag_similar and sort for Gson. The accessors
 * store and return values unchanged, with no checks.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompetingInfoRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int page;
    @SerializedName("num")
    private int num;
    @SerializedName("ticket")
    private String mTicket;
    /**
     * A String, so while null it is left out of default Gson output, unlike the int fields beside
     * it.
     */
    @SerializedName("tag_similar")
    private String mTagSimilar;
    /**
     * An int defaulting to 0, so a sort of 0 is sent whenever setSort is never called.
     */
    @SerializedName("sort")
    private int mSort;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getTagSimilar() {
        return mTagSimilar;
    }

    public void setTagSimilar(String mTagSimilar) {
        this.mTagSimilar = mTagSimilar;
    }

    public int getSort() {
        return mSort;
    }

    public void setSort(int mSort) {
        this.mSort = mSort;
    }
}
