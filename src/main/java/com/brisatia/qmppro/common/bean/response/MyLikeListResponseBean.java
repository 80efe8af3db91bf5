package com.brisatia.qmppro.common.bean.response;

import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of activity/myLikeActivity: one page of the posts the user liked.
public class MyLikeListResponseBean implements Serializable {

    @SerializedName("list")
    private List<DynamicsItemBean> mList;

    public List<DynamicsItemBean> getList() {
        return mList;
    }

    public void setList(List<DynamicsItemBean> list) {
        mList = list;
    }
}
