package com.brisatia.qmppro.common.bean.response;

import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Activity/userPersonActivity: one page of a person's posts.
public class UserPersonActivityResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    // Creation time of the oldest post, the cursor of the next page.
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
