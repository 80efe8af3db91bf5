/*
 * Request body carrying a single ticket string under the key ticket; the getter returns it
 * unchanged, so null stays null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetAgencyContactRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    public GetAgencyContactRequestBean() {
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

}
