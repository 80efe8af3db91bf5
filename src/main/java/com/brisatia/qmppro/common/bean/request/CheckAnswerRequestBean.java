/*
 * Pairs an answer_id with a publisher_feedback value for Gson. Both are Strings passed through
 * their accessors unchanged, and either one stays null until it is set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CheckAnswerRequestBean extends BaseRequestBean {
    @SerializedName("answer_id")
    private String mAnswerId;

    @SerializedName("publisher_feedback")
    private String mPublisherFeedback;

    public String getAnswerId() {
        return mAnswerId;
    }

    public void setAnswerId(String mAnswerId) {
        this.mAnswerId = mAnswerId;
    }

    public String getPublisherFeedback() {
        return mPublisherFeedback;
    }

    public void setPublisherFeedback(String mPublisherFeedback) {
        this.mPublisherFeedback = mPublisherFeedback;
    }
}
