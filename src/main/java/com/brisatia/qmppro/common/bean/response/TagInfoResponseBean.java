/*
 * Maps a tag's image, subscriber count and subscribed flag from a JSON response through Gson; all
 * three stay strings, and the getters return null for missing keys.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagInfoResponseBean implements Serializable {

    /**
     * subscribe_count : 133
     * is_subscribe : 0
     */

    @SerializedName("tag_img")
    private String mTagImg;
    @SerializedName("subscribe_count")
    private String mSubscribeCount;
    /**
     * The flag is kept as a string, so callers compare text such as "0" rather than a boolean.
     */
    @SerializedName("is_subscribe")
    private String mIsSubscribe;

    public String getSubscribeCount() {
        return mSubscribeCount;
    }

    public void setSubscribeCount(String subscribeCount) {
        mSubscribeCount = subscribeCount;
    }

    public String getIsSubscribe() {
        return mIsSubscribe;
    }

    public void setIsSubscribe(String isSubscribe) {
        mIsSubscribe = isSubscribe;
    }

    public String getTagImg() {
        return mTagImg;
    }

    public void setTagImg(String tagImg) {
        mTagImg = tagImg;
    }
}
