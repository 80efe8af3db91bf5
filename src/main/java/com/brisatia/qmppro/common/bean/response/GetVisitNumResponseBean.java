/*
 * Holds three integer counts that Gson reads from access_total, surplus_total and flag, exposed
 * through plain getters and setters.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetVisitNumResponseBean implements Serializable {

    /**
     * All three fields are primitive ints, so any key missing from the response leaves its field
     * at 0 rather than null.
     */
    @SerializedName("access_total")
    private int mAccessTotal;
    @SerializedName("surplus_total")
    private int mSurplusTotal;
    @SerializedName("flag")
    private int mFlag;

    public int getAccessTotal() {
        return mAccessTotal;
    }

    public void setAccessTotal(int mAccessTotal) {
        this.mAccessTotal = mAccessTotal;
    }

    public int getSurplusTotal() {
        return mSurplusTotal;
    }

    public void setSurplusTotal(int mSurplusTotal) {
        this.mSurplusTotal = mSurplusTotal;
    }

    public int getFlag() {
        return mFlag;
    }

    public void setFlag(int mFlag) {
        this.mFlag = mFlag;
    }
}
