/*
 * Request body for a filtered, paged list: three string filters plus int page and num values,
 * serialized by Gson.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ForeignProductListRequestBean extends BaseRequestBean {
    @SerializedName("province")
    private String mProvince;
    @SerializedName("lunci")
    private String mLunci;
    @SerializedName("tag")
    private String mTag;
    /**
     * page and num are primitive ints, so they default to 0 and are always present in the JSON,
     * unlike the string filters.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public ForeignProductListRequestBean() {
        super();
    }

    public String getProvince() {
        return mProvince == null ? "" :  mProvince;
    }

    public void setProvince(String province) {
        // Setters store an empty string for null, so once a setter has run the field is sent as an
        // empty value, while a filter that was never set stays null and is omitted.
        mProvince = province == null ? "" :  province;
    }

    public String getLunci() {
        return mLunci == null ? "" : mLunci;
    }

    public void setLunci(String lunci) {
        mLunci = lunci == null ? "" : lunci;
    }

    public String getTag() {
        return mTag == null ? "" : mTag;
    }

    public void setTag(String tag) {
        mTag = tag == null ? "" : tag;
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
