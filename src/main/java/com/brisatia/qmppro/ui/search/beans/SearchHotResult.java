/*
 * Holds one search keyword record read from JSON with Gson, with each @SerializedName key, such as
 * search_num or is_hot, mapped to an m-prefixed field. Every value is kept as a String, including
 * counts, flags and times, so any numeric or flag use needs the caller to parse or compare text.
 * Being Serializable, a whole record can be written with Java serialization.
 */
package com.brisatia.qmppro.ui.search.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchHotResult implements Serializable {

    /**
     * Gson reads and writes these fields by reflection under the annotated names. The Java field
     * names can change freely, but editing an annotation value changes which JSON key is matched.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("date_time")
    private String mDateTime;
    @SerializedName("keyword")
    private String mKeyword;
    @SerializedName("search_num")
    private String mSearchNum;
    @SerializedName("is_hot")
    private String mIsHot;
    @SerializedName("sort")
    private String mSort;
    @SerializedName("display_flag")
    private String mDisplayFlag;
    @SerializedName("create_time")
    private String mCreateTime;
    @SerializedName("update_time")
    private String mUpdateTime;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getDateTime() {
        return mDateTime;
    }

    public void setDateTime(String dateTime) {
        mDateTime = dateTime;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public String getSearchNum() {
        return mSearchNum;
    }

    public void setSearchNum(String searchNum) {
        mSearchNum = searchNum;
    }

    public String getIsHot() {
        return mIsHot;
    }

    public void setIsHot(String isHot) {
        mIsHot = isHot;
    }

    public String getSort() {
        return mSort;
    }

    public void setSort(String sort) {
        mSort = sort;
    }

    public String getDisplayFlag() {
        return mDisplayFlag;
    }

    public void setDisplayFlag(String displayFlag) {
        mDisplayFlag = displayFlag;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    public String getUpdateTime() {
        return mUpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        mUpdateTime = updateTime;
    }

}
