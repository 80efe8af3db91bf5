/*
 * Holds one Gson-parsed record of a tag, a money value and two percentage values, all kept as
 * strings; the getters and setters read and write the fields directly, with no checking or
 * conversion.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AtlasTouZiCountResponseBean implements Serializable {
    @SerializedName("tag")
    private String mTag;
    @SerializedName("money")
    private String mMoney;

    private String percent_money;
    private String percent_count;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getMoney() {
        return mMoney;
    }

    public void setMoney(String money) {
        mMoney = money;
    }

    public String getPercent_money() {
        return percent_money;
    }

    public void setPercent_money(String percent_money) {
        this.percent_money = percent_money;
    }

    public String getPercent_count() {
        return percent_count;
    }

    public void setPercent_count(String percent_count) {
        this.percent_count = percent_count;
    }
}
