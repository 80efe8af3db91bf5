/*
 * Holds an id and a num, both Strings, under the JSON keys id and num. The getters return fields
 * as stored, null included.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class NewsFlashRequestBean extends BaseRequestBean {
    /**
     * id : 8774635c-d51f-8968-5782-675ae2943e6e
     * num : 10
     */

    @SerializedName("id")
    private String mId;
    @SerializedName("num")
    private String mNum;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }
}
