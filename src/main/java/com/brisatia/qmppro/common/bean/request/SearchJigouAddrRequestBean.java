/*
 * Holds city, keywords and paging values for a search request, each bound to its JSON key by
 * @SerializedName. The setters assign directly with no checks.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchJigouAddrRequestBean extends BaseRequestBean {
    /**
     * Page and num are ints that default to 0 when never set. Gson writes them as JSON numbers
     * such as 1, not "1".
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    @SerializedName("city")
    private String mCity;
    @SerializedName("keywords")
    private String mKeywords;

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

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }
}
