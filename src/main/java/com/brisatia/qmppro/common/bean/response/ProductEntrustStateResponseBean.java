/*
 * Holds two int counts that Gson decodes from left_count and total_count. A missing key leaves its
 * field at 0, so {"left_count":3} reads as a left count of 3 and a total of 0.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductEntrustStateResponseBean implements Serializable {

    @SerializedName("left_count")
    private int mLeftCount;
    @SerializedName("total_count")
    private int mTotalCount;

    public int getLeftCount() {
        return mLeftCount;
    }

    public void setLeftCount(int leftCount) {
        mLeftCount = leftCount;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }
}
