/*
 * Holds a page of entries decoded by Gson: a count and a list, each entry carrying title, URL,
 * date, amount, unity, names and lp_name as strings. Every entry getter substitutes "--" for a
 * null or zero-length value, while the list getter creates an empty list instead of returning
 * null.
 */
package com.brisatia.qmppro.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商业数据-基金列表返回实体类
 */
public class FundraisingFundListResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Unlike the entry getters, a missing count gives "" rather than "--".
     */
    public String getCount() {
        return mCount == null ? "" : mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    /**
     * Creates and stores an empty list on the first call if none was parsed, so later calls return
     * that same instance.
     */
    public List<ListBean> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {

        @SerializedName("title")
        private String mTitle;
        @SerializedName("qmp_url")
        private String mQmpUrl;
        @SerializedName("fund_raising_date")
        private String mFundRaisingDate;
        @SerializedName("unity")
        private String mUnity;
        @SerializedName("fund_name")
        private String mFundName;
        @SerializedName("name")
        private String mName;
        @SerializedName("detail_link")
        private String mDetailLink;
        @SerializedName("fund_raising_amount")
        private String mFundRaisingAmount;
        @SerializedName("lp_name")
        private String mLpName;

        /**
         * TextUtils.isEmpty is true for null and for "", so both give "--"; a blank " " is not
         * empty and is returned as is.
         */
        public String getFundRaisingDate() {
            return TextUtils.isEmpty(mFundRaisingDate) ? "--" : mFundRaisingDate;
        }

        public void setFundRaisingDate(String fundRaisingDate) {
            mFundRaisingDate = fundRaisingDate;
        }

        public String getFundName() {
            return TextUtils.isEmpty(mFundName) ? "--" : mFundName;
        }

        public void setFundName(String fundName) {
            mFundName = fundName;
        }

        public String getName() {
            return TextUtils.isEmpty(mName) ? "--" : mName;
        }

        public void setName(String name) {
            mName = name;
        }

        /**
         * Links also fall back to "--", so a caller that opens this value must treat "--" as no
         * link rather than test for emptiness.
         */
        public String getDetailLink() {
            return TextUtils.isEmpty(mDetailLink) ? "--" : mDetailLink;
        }

        public void setDetailLink(String detailLink) {
            mDetailLink = detailLink;
        }

        /**
         * A JSON amount of 500 gives "500" and an absent key gives "--"; nothing here combines it
         * with the unity value.
         */
        public String getFundRaisingAmount() {
            return TextUtils.isEmpty(mFundRaisingAmount) ? "--" : mFundRaisingAmount;
        }

        public void setFundRaisingAmount(String fundRaisingAmount) {
            mFundRaisingAmount = fundRaisingAmount;
        }

        public String getUnity() {
            return TextUtils.isEmpty(mUnity) ? "--" : mUnity;
        }

        public void setUnity(String unity) {
            mUnity = unity;
        }

        public String getLpName() {
            return TextUtils.isEmpty(mLpName) ? "--" : mLpName;
        }

        public void setLpName(String lpName) {
            mLpName = lpName;
        }

        public String getTitle() {
            return TextUtils.isEmpty(mTitle) ? "--" : mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        /**
         * Same "--" fallback as getDetailLink.
         */
        public String getQmpUrl() {
            return TextUtils.isEmpty(mQmpUrl) ? "--" : mQmpUrl;
        }

        public void setQmpUrl(String qmpUrl) {
            mQmpUrl = qmpUrl;
        }
    }
}
