/*
 * Adds a combine_agency_uuid string to the ticket, page and num fields, and @SerializedName gives
 * Gson each JSON key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyTogetherCaseRequestBean extends BaseRequestBean {

    /**
     * Stored exactly as given with no format check, and null until setCombineAgencyUuid runs.
     */
    @SerializedName ("combine_agency_uuid")
    private String mCombineAgencyUuid;

    @SerializedName ("ticket")
    private String mTicket;

    /**
     * Page and num default to 0 and are written even when unset.
     */
    @SerializedName ("page")
    private int mPage;

    @SerializedName ("num")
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
