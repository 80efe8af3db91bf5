/*
 * Holds a person_id and a usercode, both strings that stay null until set, for Gson to write under
 * their @SerializedName keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ApplyFriendsRequestBean extends BaseRequestBean {

    @SerializedName("person_id")
    private String personId;
    @SerializedName("usercode")
    private String usercode;

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }
}
