/*
 * Maps six statistics of a tag detail response onto string fields through Gson, each bound to its
 * JSON key by SerializedName. The values stay strings, so any arithmetic or comparison needs
 * parsing at the call site. Each getter returns null when its key is missing.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagDetailResponseBean implements Serializable {
    /**
     * "recent_product_count": "10",            //最近上新产品数
     * "recent_rongzi_count": "10",             //本周融资产品数
     * "recent_news_count": "10",               //近期动向
     * "this_year_list_count": "10",            //今年获得上榜数
     * "this_year_found_count": "10",           //今年获受机构数
     * "this_year_money_total": "10"            //今年获资金总额
     */

    @SerializedName("recent_product_count")
    private String recentProductCount;

    /**
     * Every count arrives as a string such as "10". Integer.parseInt on a missing key would
     * receive null and throw, so callers should check first.
     */
    @SerializedName("recent_rongzi_count")
    private String recentRongziCount;

    @SerializedName("recent_news_count")
    private String recentNewsCount;
    @SerializedName("this_year_list_count")
    private String thisYearListCount;
    @SerializedName("this_year_found_count")
    private String thisYearFoundCount;
    /**
     * Stored as text like the counts. Turning it into a number is left to callers, and null means
     * the key was absent.
     */
    @SerializedName("this_year_money_total")
    private String thisYearMoneyTotal;

    /**
     * Plain accessor with no default, unlike the beans in this package whose getters substitute an
     * empty string.
     */
    public String getRecentProductCount() {
        return recentProductCount;
    }

    public void setRecentProductCount(String recentProductCount) {
        this.recentProductCount = recentProductCount;
    }

    public String getRecentRongziCount() {
        return recentRongziCount;
    }

    public void setRecentRongziCount(String recentRongziCount) {
        this.recentRongziCount = recentRongziCount;
    }

    public String getRecentNewsCount() {
        return recentNewsCount;
    }

    public void setRecentNewsCount(String recentNewsCount) {
        this.recentNewsCount = recentNewsCount;
    }

    public String getThisYearListCount() {
        return thisYearListCount;
    }

    public void setThisYearListCount(String thisYearListCount) {
        this.thisYearListCount = thisYearListCount;
    }

    public String getThisYearFoundCount() {
        return thisYearFoundCount;
    }

    public void setThisYearFoundCount(String thisYearFoundCount) {
        this.thisYearFoundCount = thisYearFoundCount;
    }

    public String getThisYearMoneyTotal() {
        return thisYearMoneyTotal;
    }

    public void setThisYearMoneyTotal(String thisYearMoneyTotal) {
        this.thisYearMoneyTotal = thisYearMoneyTotal;
    }
}
