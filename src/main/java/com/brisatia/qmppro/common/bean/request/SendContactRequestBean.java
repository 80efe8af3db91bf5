/*
 * Request body pairing a person_id with a receive_unionid and an int type, all sent beside the
 * base bean's fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SendContactRequestBean extends BaseRequestBean {

    @SerializedName("person_id")
    private String mPersonId;

    @SerializedName("receive_unionid")
    private String mReceiveUnionid;

    /**
     * type is an int here, unlike the String type of several sibling beans, so it goes out as a
     * JSON number and defaults to 0.
     */
    @SerializedName("type")
    private int mType;

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        mPersonId = personId;
    }

    public String getReceiveUnionid() {
        return mReceiveUnionid;
    }

    public void setReceiveUnionid(String receiveUnionid) {
        mReceiveUnionid = receiveUnionid;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
