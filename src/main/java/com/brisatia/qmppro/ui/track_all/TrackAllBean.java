/*
 * Holds one tracking event parsed by Gson from JSON, with each field bound to the snake_case key
 * in its SerializedName, plus a client-side expand flag. TrackAllAdapter uses type to pick a
 * renderer and shows content as the text, searching it for product and investor names. It uses url
 * for an optional news link and passes the detail strings to DetailUtils when a link is tapped.
 */
package com.brisatia.qmppro.ui.track_all;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrackAllBean implements Serializable {

    @SerializedName("app_id")
    private String mAppId;
    @SerializedName("product")
    private String mProduct;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("content")
    private String mContent;
    /**
     * Compared as an exact string in the adapter's switch; values that match no case render no
     * content.
     */
    @SerializedName("type")
    private String mType;
    @SerializedName("create_time")
    private String mCreateTime;
    @SerializedName("detail")
    private String mDetail;
    /**
     * When non-empty, the adapter appends a news-link icon and label that open this URL in
     * WebViewActivity.
     */
    @SerializedName("url")
    private String mUrl;
    /**
     * May be null or empty; the adapter checks both before looping.
     */
    @SerializedName("investor_info")
    private List<InvestorInfoBean> mInvestorInfo;
    /**
     * Shown as the row title when non-empty; otherwise the product is shown.
     */
    @SerializedName("agency_name")
    private String mAgencyName;
    @SerializedName("product_detail")
    private String mProductDetail;

    /**
     * UI state with no SerializedName; it starts false, so collapsible items render at three lines
     * until tapped.
     */
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<InvestorInfoBean> getInvestorInfo() {
        return mInvestorInfo;
    }

    public void setInvestorInfo(List<InvestorInfoBean> investorInfo) {
        this.mInvestorInfo = investorInfo;
    }

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        this.mProduct = product;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        this.mCreateTime = createTime;
    }

    public String getDetail() {
        return mDetail;
    }

    public void setDetail(String detail) {
        this.mDetail = detail;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getAgencyName() {
        return mAgencyName;
    }

    public void setAgencyName(String agencyName) {
        this.mAgencyName = agencyName;
    }

    public String getProductDetail() {
        return mProductDetail;
    }

    public void setProductDetail(String productDetail) {
        this.mProductDetail = productDetail;
    }

    /**
     * An investor name and the argument for its link; an investor is linked only when both are
     * non-empty and the name occurs in the content.
     */
    public static class InvestorInfoBean {
        @SerializedName("investor")
        private String mInvestor;
        @SerializedName("detail")
        private String mDetail;

        public String getInvestor() {
            return mInvestor;
        }

        public void setInvestor(String investor) {
            this.mInvestor = investor;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }
    }
}
