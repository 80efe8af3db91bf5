/*
 * Gson target whose list key holds flat tag rank entries of type
 * GetTupuTagRankByField1ResponseBean; getList returns null when list is absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTupuByField2ResponseBean implements Serializable {

    @SerializedName("list")
    private List<GetTupuTagRankByField1ResponseBean> mList;

    public List<GetTupuTagRankByField1ResponseBean> getList() {
        return mList;
    }

    public void setList(List<GetTupuTagRankByField1ResponseBean> mList) {
        this.mList = mList;
    }


}
