/*
 * Holds the paging and ordering parameters of a list request: num and page as ints, order_rule and
 * order_column as strings, each written under its @SerializedName key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetOptionalSharesListRequestBean extends BaseRequestBean {
    /**
     * Primitive ints are always serialized, so an unset num or page goes out as 0 rather than
     * being left out.
     */
    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;
    @SerializedName("order_rule")
    private String mOrderRule;
    @SerializedName("order_column")
    private String mOrderColumn;


    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    /**
     * There is no null guard here, so order_rule and order_column read back as null until their
     * setters run.
     */
    public String getOrderRule() {
        return mOrderRule;
    }

    public void setOrderRule(String mOrderRule) {
        this.mOrderRule = mOrderRule;
    }

    public String getOrderColumn() {
        return mOrderColumn;
    }

    public void setOrderColumn(String mOrderColumn) {
        this.mOrderColumn = mOrderColumn;
    }
}
