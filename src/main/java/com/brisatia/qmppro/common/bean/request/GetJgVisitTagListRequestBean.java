package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetJgVisitTagListRequestBean extends BaseRequestBean {

    @SerializedName("num")
    private int mNum;

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
