/*
 * Gson target for a token response holding openid, unionid, uuid, a bind flag and bind_phone, all
 * as strings.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetTokenResponseBean implements Serializable {

    @SerializedName("openid")
    private String mOpenid;
    @SerializedName("unionid")
    private String mUnionid;
    @SerializedName("uuid")
    private String mUuid;
    @SerializedName("bind_flag")
    private String mBindFlag;
    private String bind_phone;

    public String getOpenid() {
        return mOpenid;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public void setOpenid(String mOpenid) {
        this.mOpenid = mOpenid;
    }

    public String getUnionid() {
        return mUnionid;
    }

    public void setUnionid(String mUnionid) {
        this.mUnionid = mUnionid;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }
    /**
     * The only getter here with a fallback: null becomes "", while getOpenid, getUnionid, getUuid
     * and getBind_phone return null for absent keys.
     */
    public String getBindFlag() {
        return mBindFlag==null?"":mBindFlag;
    }

    public void setBindFlag(String mBindFlag) {
        this.mBindFlag = mBindFlag;

    }
}
