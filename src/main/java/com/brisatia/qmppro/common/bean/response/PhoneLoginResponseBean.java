/*
 * Holds the Gson-decoded body of a phone login response: four Strings taken from the identity,
 * bind_flag, unionid and uuid keys, each null when its key is absent. It implements Serializable
 * so the result can be passed on through Java serialization.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneLoginResponseBean implements Serializable {

    @SerializedName("identity")
    private String mIdentity;
    @SerializedName("bind_flag")
    private String mBindFlag;
    @SerializedName("unionid")
    private String mUnionid;
    @SerializedName("uuid")
    private String mUuid;

    public String getIdentity() {
        return mIdentity;
    }

    public void setIdentity(String identity) {
        mIdentity = identity;
    }

    public String getBindFlag() {
        return mBindFlag;
    }

    public void setBindFlag(String bindFlag) {
        mBindFlag = bindFlag;
    }

    public String getUnionid() {
        return mUnionid;
    }

    public void setUnionid(String unionid) {
        mUnionid = unionid;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }
}
