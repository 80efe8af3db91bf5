package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Industry/industry1List: the names of the first-level industries.
public class Industry1ListResponseBean implements Serializable {

    @SerializedName("list")
    private List<String> mList;

    public List<String> getList() {
        return mList;
    }

    public void setList(List<String> list) {
        mList = list;
    }
}
