/*
 * Holds a paged query for the items of one combine agency, for Gson to write under the JSON keys
 * named in each @SerializedName. The ticket is declared here, alongside whatever BaseRequestBean
 * already holds.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class InvestOrgItemRequestBean extends BaseRequestBean {

    /**
     * combine_agency_uuid : 38428402-ee28-abe8-9006-17451ef4ffcd
     * page : 0
     * num : 10
     */

    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("combine_agency_uuid")
    private String mCombineAgencyUuid;
    /**
     * page and num are primitive ints, so they are written even if setPage or setNum is never
     * called, and then they are 0.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getCombineAgencyUuid() {
        return mCombineAgencyUuid;
    }

    public void setCombineAgencyUuid(String combineAgencyUuid) {
        mCombineAgencyUuid = combineAgencyUuid;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
