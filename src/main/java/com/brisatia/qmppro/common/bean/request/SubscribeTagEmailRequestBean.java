/*
 * Pairs an email address with an is_subscribe int on top of BaseRequestBean, each mapped by Gson
 * to its annotated key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SubscribeTagEmailRequestBean extends BaseRequestBean {
    @SerializedName("email")
    private String email;
    /**
     * Because this is an int, it goes out as 0 when never set.
     */
    @SerializedName("is_subscribe")
    private int isSubscribe;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }
}
