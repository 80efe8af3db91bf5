/*
 * Wraps a list of RecommendBean items, read from the "list" key, together with the end_time string
 * from the same response. Each element is parsed with RecommendBean's own key mapping.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecommendHistoryResponseBean implements Serializable {
    @SerializedName("list")
    private List<RecommendBean> mList;
    @SerializedName("end_time")
    private String mEndTime;

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public List<RecommendBean> getList() {
        return mList;
    }

    public void setList(List<RecommendBean> mList) {
        this.mList = mList;
    }
}
