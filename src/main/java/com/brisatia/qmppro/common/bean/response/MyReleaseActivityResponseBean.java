package com.brisatia.qmppro.common.bean.response;

import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Activity/myReleaseActivity: one page of the user's own posts.
public class MyReleaseActivityResponseBean implements Serializable {

    // Creation time of the oldest post, the cursor of the next page.
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<DynamicsItemBean> mList;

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
