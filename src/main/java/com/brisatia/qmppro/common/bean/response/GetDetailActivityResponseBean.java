package com.brisatia.qmppro.common.bean.response;

import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of posts about a person, product or agency.
 */
public class GetDetailActivityResponseBean implements Serializable {
    @SerializedName("count")
    private String mCount;
    /**
     * Create time of the oldest item; the cursor of the next page.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<DynamicsItemBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public List<DynamicsItemBean> getList() {
        return mList;
    }

    public void setList(List<DynamicsItemBean> list) {
        mList = list;
    }
}
