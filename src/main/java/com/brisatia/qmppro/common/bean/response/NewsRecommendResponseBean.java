package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Recommend/newsRecommend: recommended news, in the item form of the home list.
public class NewsRecommendResponseBean implements Serializable {

    @SerializedName("list")
    private List<RecommendBean> mList;

    public List<RecommendBean> getList() {
        return mList;
    }

    public void setList(List<RecommendBean> list) {
        mList = list;
    }
}
