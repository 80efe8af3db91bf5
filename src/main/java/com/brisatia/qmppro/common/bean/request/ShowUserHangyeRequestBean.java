/*
 * Adds one filter_type string to BaseRequestBean; Gson writes the mFilterType field under that
 * key, and it is null until set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowUserHangyeRequestBean extends BaseRequestBean {
    @SerializedName("filter_type")
    private String mFilterType;

    public String getFilterType() {
        return mFilterType;
    }

    public void setFilterType(String filterType) {
        this.mFilterType = filterType;
    }

}
