package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Unread counts of the user: system messages and products allocated to the user's team.
 */
public class GetBpCardCountResponseBean implements Serializable {
    @SerializedName("system_message_count")
    private int mSystemMessageCount;
    @SerializedName("product_allocation_count")
    private int product_allocation_count;

    public int getSystemMessageCount() {
        return mSystemMessageCount;
    }

    public void setSystemMessageCount(int systemMessageCount) {
        mSystemMessageCount = systemMessageCount;
    }

    public int getProduct_allocation_count() {
        return product_allocation_count;
    }

    public void setProduct_allocation_count(int product_allocation_count) {
        this.product_allocation_count = product_allocation_count;
    }

    /**
     * True when there is an unread system message.
     */
    public boolean hasSystemMessage() {
        return mSystemMessageCount > 0;
    }

    /**
     * True when anything is unread, so the message dot is shown.
     */
    public boolean showDot() {
        return hasSystemMessage() || product_allocation_count > 0;
    }
}
