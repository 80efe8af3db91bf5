/*
 * Describes a paged, ordered list request. num and page are ints, and type, order_rule and
 * order_column are strings, each written under its @SerializedName key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetStockListRequestBean extends BaseRequestBean {
    /**
     * Being primitives, num and page always appear in the JSON, as 0 when unset. With Gson's
     * default settings, a null string field is left out instead.
     */
    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;
    @SerializedName("type")
    private String mType;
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

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    /**
     * Unlike some sibling beans, these getters have no null guard, so callers should expect null.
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
