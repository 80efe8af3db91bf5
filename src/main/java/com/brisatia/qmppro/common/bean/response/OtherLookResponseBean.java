/*
 * Holds one item of a JSON array reply. Gson maps snake_case or pinyin keys onto private String
 * fields through @SerializedName. The getters and setters only read and write those fields, with
 * no checks or conversion.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// One entry of the reply of Product/getAfterscanProductList (a JSON array): a project others
// also looked at.
public class OtherLookResponseBean implements Serializable {

    /**
     * Every field is a String, so a key missing from the JSON leaves it null. Gson's string
     * adapter also accepts a JSON number or boolean here and stores its text, so 5 becomes "5".
     */
    @SerializedName("product")
    private String mProduct;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("yewu")
    private String mYewu;
    @SerializedName("time")
    private String mTime;
    @SerializedName("jieduan")
    private String mJieduan;
    @SerializedName("money")
    private String mMoney;
    // Star grade, "1" to "5".
    @SerializedName("product_grade")
    private String mProduct_grade;
    @SerializedName("detail")
    private String mDetail;

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getYewu() {
        return mYewu;
    }

    public void setYewu(String yewu) {
        mYewu = yewu;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getJieduan() {
        return mJieduan;
    }

    public void setJieduan(String jieduan) {
        mJieduan = jieduan;
    }

    public String getMoney() {
        return mMoney;
    }

    public void setMoney(String money) {
        mMoney = money;
    }

    /**
     * Returns the grade as sent. A caller that needs a number must parse it and handle null or
     * non-numeric text itself.
     */
    public String getProduct_grade() {
        return mProduct_grade;
    }

    public void setProduct_grade(String product_grade) {
        mProduct_grade = product_grade;
    }

    public String getDetail() {
        return mDetail;
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }
}
