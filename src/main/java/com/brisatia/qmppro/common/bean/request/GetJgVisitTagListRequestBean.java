/*
 * num is a boxed Integer, so it can stay null. Under Gson's defaults a null num is left out of the
 * body.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetJgVisitTagListRequestBean extends BaseRequestBean {

    @SerializedName("num")
    private Integer mNum;

    public Integer getNum() {
        return mNum;
    }

    public void setNum(Integer num) {
        mNum = num;
    }
}
