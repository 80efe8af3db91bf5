/*
 * Holds eleven String fields for Gson under snake_case keys: a ticket, need_lunci, need_money,
 * unit and bili, four free-text fields from product_service to core_resource, and sponsor with
 * sponsor_phone. Every setter stores its argument as is, so null or empty values pass straight
 * through.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FinancingRelease530RequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    // 期望融资轮次
    @SerializedName("need_lunci")
    private String mNeedLunci;

    // 融资金额
    @SerializedName("need_money")
    private String mNeedMoney;

    // 单位
    @SerializedName("unit")
    private String mUnit;

    // 出让比例
    @SerializedName("bili")
    private String mBili;

    /**
     * The four fields from product_service to core_resource are plain text of any length. No limit
     * or trimming is applied in this class.
     */
    @SerializedName("product_service")
    private String mProductService;

    @SerializedName("market_user")
    private String mMarketUser;

    @SerializedName("operational_data")
    private String mOperationalData;

    @SerializedName("core_resource")
    private String mCoreResource;

    @SerializedName("sponsor")
    private String mSponsor;

    /**
     * sponsor_phone is a plain String; no format or digit check happens here.
     */
    @SerializedName("sponsor_phone")
    private String mSponsorPhone;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getNeedLunci() {
        return mNeedLunci;
    }

    public void setNeedLunci(String mNeedLunci) {
        this.mNeedLunci = mNeedLunci;
    }

    /**
     * The unit accessors sit before the need_money accessors, unlike the field order. Method order
     * has no effect on the JSON keys Gson uses.
     */
    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public String getNeedMoney() {
        return mNeedMoney;
    }

    /**
     * need_money and unit are separate strings, such as an amount "500" with its unit held apart.
     * Nothing here parses the amount or converts between units.
     */
    public void setNeedMoney(String mNeedMoney) {
        this.mNeedMoney = mNeedMoney;
    }

    public String getBili() {
        return mBili;
    }

    public void setBili(String mBili) {
        this.mBili = mBili;
    }

    public String getProductService() {
        return mProductService;
    }

    public void setProductService(String mProductService) {
        this.mProductService = mProductService;
    }

    public String getMarketUser() {
        return mMarketUser;
    }

    public void setMarketUser(String mMarketUser) {
        this.mMarketUser = mMarketUser;
    }

    public String getOperationalData() {
        return mOperationalData;
    }

    public void setOperationalData(String mOperationalData) {
        this.mOperationalData = mOperationalData;
    }

    public String getCoreResource() {
        return mCoreResource;
    }

    public void setCoreResource(String mCoreResource) {
        this.mCoreResource = mCoreResource;
    }

    public String getSponsor() {
        return mSponsor;
    }

    public void setSponsor(String mSponsor) {
        this.mSponsor = mSponsor;
    }

    public String getSponsorPhone() {
        return mSponsorPhone;
    }

    public void setSponsorPhone(String mSponsorPhone) {
        this.mSponsorPhone = mSponsorPhone;
    }
}
