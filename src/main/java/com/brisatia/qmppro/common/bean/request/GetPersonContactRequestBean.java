/*
 * Carries a person_id under that key. The only constructor takes the id, so every instance starts
 * with one, although the setter can replace it later.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetPersonContactRequestBean extends BaseRequestBean {

    @SerializedName("person_id")
    private String mPersonId;

    public GetPersonContactRequestBean(String personId) {
        mPersonId = personId;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        mPersonId = personId;
    }
}
