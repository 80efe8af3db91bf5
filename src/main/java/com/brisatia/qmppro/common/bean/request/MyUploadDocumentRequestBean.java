/*
 * Holds page, num and keywords for a paged keyword query. Its fields and JSON keys match
 * MyCollectDocumentRequestBean field for field.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyUploadDocumentRequestBean extends BaseRequestBean {

    /**
     * page : 0
     * num : 10
     * keywords : 我的上传列表搜索标题关键字
     */

    @SerializedName("page")
    private int mPage;
    /**
     * page and num default to 0 when unset, while keywords stays null until setKeywords is called.
     */
    @SerializedName("num")
    private int mNum;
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

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }
}
