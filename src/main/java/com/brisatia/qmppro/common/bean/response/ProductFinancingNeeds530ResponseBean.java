/*
 * Holds the Gson-decoded body of a single record: String values read from keys such as need_lunci,
 * unit, need_money, bili, product and the sponsor keys, plus a nested bp_data object decoded into
 * BpDataBean. The getters return the fields unchanged, so absent keys read as null, and getBpData
 * is null when bp_data is missing. Both classes are Serializable, so the whole record can be
 * passed on through Java serialization.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductFinancingNeeds530ResponseBean implements Serializable {

    @SerializedName("need_lunci")
    private String mNeedLunci;
    /**
     * Kept apart from need_money and never combined with it here, so any formatting of the two
     * together is left to callers.
     */
    @SerializedName("unit")
    private String mUnit;
    @SerializedName("need_money")
    private String mNeedMoney;
    @SerializedName("bili")
    private String mBili;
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
     * Returned exactly as received, with no formatting or validation in this bean.
     */
    @SerializedName("sponsor_phone")
    private String mSponsorPhone;
    @SerializedName("product")
    private String mProduct;
    /**
     * A JSON object, not an array; Gson decodes it into one BpDataBean and leaves the field null
     * if the key is missing or null.
     */
    @SerializedName("bp_data")
    private BpDataBean mBpData;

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

    public String getProductService() {
        return mProductService;
    }

    public void setProductService(String productService) {
        mProductService = productService;
    }

    public String getMarketUser() {
        return mMarketUser;
    }

    public void setMarketUser(String marketUser) {
        mMarketUser = marketUser;
    }

    public String getOperationalData() {
        return mOperationalData;
    }

    public void setOperationalData(String operationalData) {
        mOperationalData = operationalData;
    }

    public String getCoreResource() {
        return mCoreResource;
    }

    public void setCoreResource(String coreResource) {
        mCoreResource = coreResource;
    }

    public String getSponsor() {
        return mSponsor;
    }

    public void setSponsor(String sponsor) {
        mSponsor = sponsor;
    }

    public String getSponsorPhone() {
        return mSponsorPhone;
    }

    public void setSponsorPhone(String sponsorPhone) {
        mSponsorPhone = sponsorPhone;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public BpDataBean getBpData() {
        return mBpData;
    }

    public void setBpData(BpDataBean bpData) {
        mBpData = bpData;
    }

    /**
     * Repeats the product key at its own level, so the record's product and the nested one are
     * read independently and may differ.
     */
    public static class BpDataBean implements Serializable {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("bp_name")
        private String mBpName;
        @SerializedName("bp_link")
        private String mBpLink;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getBpName() {
            return mBpName;
        }

        public void setBpName(String bpName) {
            mBpName = bpName;
        }

        public String getBpLink() {
            return mBpLink;
        }

        public void setBpLink(String bpLink) {
            mBpLink = bpLink;
        }
    }
}
