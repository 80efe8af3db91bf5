/*
 * Holds filters, sorting and paging for a report list request: hangye, sort, category_flag,
 * content_category, choice_flag, keywords, page and num, each under its own JSON key. Field
 * declarations sit between the accessors, but Gson finds fields by reflection, so their position
 * in the class does not change which keys are written.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReportList520RequestBean extends BaseRequestBean {

    @SerializedName("hangye")
    private String hangye;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Sort is an int, so leaving it unset sends 0.
     */
    @SerializedName("sort")
    private int sort;

    public String getHangye() {
        return hangye;
    }

    public void setHangye(String hangye) {
        this.hangye = hangye;
    }

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    @SerializedName("category_flag")
    private String mCategoryFlag;
    @SerializedName("content_category")
    private String mContentCategory;
    /**
     * choice_flag is an int while category_flag is a string, so when unset the first reads 0 and
     * the second reads null.
     */
    @SerializedName("choice_flag")
    private int mChoiceFlag;
    @SerializedName("keywords")
    private String mKeywords;

    public String getCategoryFlag() {
        return mCategoryFlag;
    }

    public void setCategoryFlag(String categoryFlag) {
        mCategoryFlag = categoryFlag;
    }

    public String getContentCategory() {
        return mContentCategory;
    }

    public void setContentCategory(String contentCategory) {
        mContentCategory = contentCategory;
    }

    public int getChoiceFlag() {
        return mChoiceFlag;
    }

    public void setChoiceFlag(int choiceFlag) {
        mChoiceFlag = choiceFlag;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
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
