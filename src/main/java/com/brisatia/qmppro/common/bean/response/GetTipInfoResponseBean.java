/*
 * Gson reads the reply's "list" array of plain strings straight into mList, with no element type
 * wrapping them.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Search suggestions for a keyword.
 */
public class GetTipInfoResponseBean implements Serializable {
    @SerializedName("list")
    private List<String> mList;

    public List<String> getList() {
        return mList;
    }

    public void setList(List<String> list) {
        mList = list;
    }
}
