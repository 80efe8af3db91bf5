/*
 * Wraps a single list key of RecommendBean entries through Gson; getList returns null when the
 * JSON has no list.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopActivityResponseBean implements Serializable {

    @SerializedName("list")
    private List<RecommendBean> mList;

    public List<RecommendBean> getList() {
        return mList;
    }

    public void setList(List<RecommendBean> list) {
        mList = list;
    }

}
