/*
 * Pairs a person_id with a ticket string. The class declares no constructor, so both fields can
 * start out null, unlike the contact request whose constructor requires an id.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class PersonDetailRequestBean extends BaseRequestBean {

    @SerializedName("person_id")
    private String mPersonId;

    @SerializedName("ticket")
    private String mTicket;

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        mPersonId = personId;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
