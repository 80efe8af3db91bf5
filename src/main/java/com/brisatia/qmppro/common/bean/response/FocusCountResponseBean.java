/*
 * Holds several counters from one JSON response, all as strings: activity, focus, fans, praise and
 * comment counts.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FocusCountResponseBean implements Serializable {

    /**
     * focus_count : 0
     * fans_count : 0
     */

    @SerializedName("activity_count")
    private String mActivityCount;
    /**
     * Counts are Strings, so a JSON number 0 is stored as "0" and must be parsed before any
     * arithmetic.
     */
    @SerializedName("focus_count")
    private String mFocusCount;
    @SerializedName("fans_count")
    private String mFansCount;
    @SerializedName("praise_count")
    private String mPraiseCount;
    private String comment_count;

    public String getActivityCount() {
        return mActivityCount;
    }

    public void setActivityCount(String activityCount) {
        mActivityCount = activityCount;
    }

    public String getFocusCount() {
        return mFocusCount;
    }

    public void setFocusCount(String focusCount) {
        mFocusCount = focusCount;
    }

    public String getFansCount() {
        return mFansCount;
    }

    public void setFansCount(String fansCount) {
        mFansCount = fansCount;
    }

    public String getPraiseCount() {
        return mPraiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        mPraiseCount = praiseCount;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }
}
