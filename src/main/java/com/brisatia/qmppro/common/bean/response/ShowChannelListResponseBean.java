/*
 * Holds a parsed list of theme entries plus an order flag, both read by Gson.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowChannelListResponseBean implements Serializable {

    @SerializedName("list")
    private List<ThemeListResponseBean> mList;
    /**
     * Has no annotation, so Gson reads it from the JSON key order_flag under its default field
     * naming.
     */
    private String order_flag;
    public List<ThemeListResponseBean> getList() {

        // Stores the new empty list, so later calls return the same instance and a caller's
        // additions stick.
        if (mList == null){
            mList = new ArrayList<>();
        }
        return mList;
    }

    public String getOrder_flag() {
        return order_flag;
    }

    public void setOrder_flag(String order_flag) {
        this.order_flag = order_flag;
    }

    public void setList(List<ThemeListResponseBean> list) {
        mList = list;
    }
}
