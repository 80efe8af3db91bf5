package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The person linked to a business person id.
 */
public class GetIsRelateTycResponseBean implements Serializable {
    /**
     * Empty when the business person is linked to no person.
     */
    @SerializedName("person_id")
    private String mPersonId;

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        mPersonId = personId;
    }
}
