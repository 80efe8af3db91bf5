/*
 * Holds the fields of a financing release form as strings and is turned into a JSON request body
 * by Gson, where each annotated field goes out under the key named in its @SerializedName. Callers
 * fill it through the setters, and every getter returns the stored field unchanged, null included.
 * No field is parsed, checked or defaulted here, so amounts, dates and ids reach the request
 * exactly as the caller set them.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseRequestBean, so Gson writes that parent's fields together with the ones declared
 * below.
 */
public class FinancingReleaseRequestBean extends BaseRequestBean {

    /**
     * JSON keys differ from the field names in places; for example, mHangye1 goes out as hangye1
     * and mNeedLunci as need_lunci. Renaming a Java field changes nothing on the wire, but
     * changing an annotation changes the key that is sent.
     */
    @SerializedName("bili")
    private String mBili;
    @SerializedName("bp")
    private String mBp;
    @SerializedName("bp_name")
    private String mBpName;
    /**
     * Kept beside mBp and mBpName as a separate string, and nothing here ties the three together,
     * so callers must set them consistently.
     */
    @SerializedName("bp_file_id")
    private String mBpFileId;
    /**
     * A plain string, so its format is whatever the caller passes, and no date conversion happens
     * in this class.
     */
    @SerializedName("expire_time")
    private String mExpireTime;
    @SerializedName("bright_spot")
    private String mBrightSpot;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("product")
    private String mProduct;
    @SerializedName("miaoshu")
    private String mMiaoshu;
    @SerializedName("yewu")
    private String mYewu;
    @SerializedName("hangye1")
    private String mHangye1;
    @SerializedName("product_id")
    private String mProductId;
    @SerializedName("province")
    private String mProvince;
    @SerializedName("card")
    private String mCard;
    @SerializedName("need_lunci")
    private String mNeedLunci;
    /**
     * mUnit and mNeedMoney are both free strings, sent as two separate keys with no arithmetic or
     * unit conversion applied.
     */
    @SerializedName("unit")
    private String mUnit;
    @SerializedName("need_money")
    private String mNeedMoney;
    @SerializedName("name")
    private String mName;
    @SerializedName("sponsor")
    private String mSponsor;
    @SerializedName("sponsor_position")
    private String mSponsorPosition;
    @SerializedName("sponsor_phone")
    private String mSponsorPhone;

    private String icon;

    /**
     * Leaves every field null, and with Gson's default settings null fields are left out of the
     * JSON, so unset values are absent rather than sent empty.
     */
    public FinancingReleaseRequestBean() {
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getMiaoshu() {
        return mMiaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        mMiaoshu = miaoshu;
    }

    public String getYewu() {
        return mYewu;
    }

    public void setYewu(String yewu) {
        mYewu = yewu;
    }

    public String getHangye1() {
        return mHangye1;
    }

    public void setHangye1(String hangye1) {
        mHangye1 = hangye1;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getCard() {
        return mCard;
    }

    public void setCard(String card) {
        mCard = card;
    }

    public String getNeedLunci() {
        return mNeedLunci;
    }

    public void setNeedLunci(String needLunci) {
        mNeedLunci = needLunci;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public String getNeedMoney() {
        return mNeedMoney;
    }

    public void setNeedMoney(String needMoney) {
        mNeedMoney = needMoney;
    }

    public String getBili() {
        return mBili;
    }

    public void setBili(String bili) {
        mBili = bili;
    }

    public String getBp() {
        return mBp;
    }

    public void setBp(String bp) {
        mBp = bp;
    }

    public String getBpName() {
        return mBpName;
    }

    public void setBpName(String bpName) {
        mBpName = bpName;
    }

    public String getBpFileId() {
        return mBpFileId;
    }

    public void setBpFileId(String bpFileId) {
        mBpFileId = bpFileId;
    }

    public String getExpireTime() {
        return mExpireTime;
    }

    public void setExpireTime(String expireTime) {
        mExpireTime = expireTime;
    }

    public String getBrightSpot() {
        return mBrightSpot;
    }

    public void setBrightSpot(String brightSpot) {
        mBrightSpot = brightSpot;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getSponsor() {
        return mSponsor;
    }

    public void setSponsor(String sponsor) {
        mSponsor = sponsor;
    }

    public String getSponsorPosition() {
        return mSponsorPosition;
    }

    public void setSponsorPosition(String position) {
        mSponsorPosition = position;
    }

    public String getSponsorPhone() {
        return mSponsorPhone;
    }

    public void setSponsorPhone(String sponsorPhone) {
        mSponsorPhone = sponsorPhone;
    }
}
