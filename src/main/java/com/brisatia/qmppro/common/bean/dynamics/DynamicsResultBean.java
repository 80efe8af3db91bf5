/*
 * Wraps one page of dynamics entries together with the count Gson reads beside them.
 */
package com.brisatia.qmppro.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DynamicsResultBean implements Serializable {

    @SerializedName("list")
    private List<DynamicsItemBean> list;

    /**
     * Stays 0 when the count key is absent; list likewise stays null.
     */
    @SerializedName("count")
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DynamicsItemBean> getList() {
        return list;
    }

    public void setList(List<DynamicsItemBean> list) {
        this.list = list;
    }

    private String mContentType;

    public String getContentType() {
        return mContentType;
    }

    public void setContentType(String contentType) {
        this.mContentType = contentType;
    }
}
