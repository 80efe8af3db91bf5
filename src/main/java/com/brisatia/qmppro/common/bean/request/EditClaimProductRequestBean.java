/*
 * Holds three strings for Gson under the keys ticket, field_name and change_after. Every setter
 * stores its argument unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class EditClaimProductRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("field_name")
    private String mFieldName;

    /**
     * Only the change_after value is held, with no field for the earlier value. field_name is free
     * text and is not checked against any list of names.
     */
    @SerializedName("change_after")
    private String mChangeAfter;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getFieldName() {
        return mFieldName;
    }

    public void setFieldName(String mFieldName) {
        this.mFieldName = mFieldName;
    }

    public String getChangeAfter() {
        return mChangeAfter;
    }

    public void setChangeAfter(String mChangeAfter) {
        this.mChangeAfter = mChangeAfter;
    }
}
