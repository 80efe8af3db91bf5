/*
 * Request body holding a ticket plus one field and value pair, all three as Strings, sent beside
 * the base bean's fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateUserProfileRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    /**
     * A bean holds only one field and value pair, so changing two entries takes two requests.
     */
    @SerializedName("field")
    private String mField;

    @SerializedName("value")
    private String mValue;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getField() {
        return mField;
    }

    public void setField(String field) {
        mField = field;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
