/*
 * Holds a paged market value list query, with type, currency_type and sort as Strings and page and
 * num as ints.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MarketValueListRequestBean extends BaseRequestBean {

    /**
     * type : A
     * currency_type : usd
     * page : 0
     * num : 10
     */

    @SerializedName("type")
    private String type;
    @SerializedName("currency_type")
    private String currencyType;
    @SerializedName("page")
    private int page;
    @SerializedName("num")
    private int num;
    @SerializedName("sort")
    private String sort;

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * setType and setCurrencyType store an empty string in place of null, so after a setter call
     * those fields never hold null. setSort stores null as given, and only getSort masks it as an
     * empty string.
     */
    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getCurrencyType() {
        return currencyType == null ? "" : currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType == null ? "" : currencyType;
    }

    /**
     * page and num are primitives, so they are always written, and they are 0 when unset.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
