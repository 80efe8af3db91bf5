/*
 * Holds int page and num plus product_grade and tag Strings for a filtered list request, each
 * keyed by @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowProductGradeRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    /**
     * Both filter Strings stay null until set, and their getters return them unchanged, while page
     * and num default to 0.
     */
    @SerializedName("product_grade")
    private String mProductGrade;
    @SerializedName("tag")
    private String mTag;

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

    public String getProductGrade() {
        return mProductGrade;
    }

    public void setProductGrade(String productGrade) {
        mProductGrade = productGrade;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
