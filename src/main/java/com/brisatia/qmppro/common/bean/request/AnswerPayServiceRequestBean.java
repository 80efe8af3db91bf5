/*
 * Holds a service id, the content text and an anonymous value, all as strings under their
 * @SerializedName keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AnswerPayServiceRequestBean extends BaseRequestBean {

    @SerializedName ("service_id")
    private String mServiceId;

    @SerializedName ("content")
    private String mContent;

    /**
     * Kept as a String rather than a boolean, and this class passes on whatever value is set
     * without checking it.
     */
    @SerializedName ("anonymous")
    private String mAnonymous;

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(String anonymous) {
        mAnonymous = anonymous;
    }
}
