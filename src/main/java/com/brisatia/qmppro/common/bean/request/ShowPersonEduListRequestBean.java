/*
 * Request body for a paged list filtered by school, a String, with page and num as ints sent
 * beside the base bean's fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowPersonEduListRequestBean extends BaseRequestBean {

    @SerializedName("school")
    private String mSchool;

    /**
     * An unset page or num still goes out, with the value 0.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getSchool() {
        return mSchool;
    }

    public void setSchool(String school) {
        mSchool = school;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
