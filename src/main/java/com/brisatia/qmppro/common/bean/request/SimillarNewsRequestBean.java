/*
 * Identifies a news item by news_id, relate_type and ticket, added to BaseRequestBean and mapped
 * by Gson to those keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SimillarNewsRequestBean extends BaseRequestBean {

    /**
     * Unlike the other two fields, this one has no m prefix; its key still comes from the
     * annotation.
     */
    @SerializedName("ticket")
    private String ticket;

    public String getRelateType() {
        return mRelateType;
    }

    public void setRelateType(String relateType) {
        this.mRelateType = relateType;
    }

    public String getNewsId() {
        return mNewsId;
    }

    public void setNewsId(String newsId) {
        this.mNewsId = newsId;
    }

    @SerializedName("news_id")
    private String mNewsId;

    @SerializedName("relate_type")
    private String mRelateType;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
