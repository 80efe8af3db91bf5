/*
 * Holds seven strings for one request: huoyue_id, huoyue_name, bp_name, bp_link, size, product and
 * fileid, each bound to a JSON key by @SerializedName. The getters and setters pass values through
 * unchanged. Unset fields stay null and, with Gson's default settings, are left out of the JSON.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class BpToActiveInvestorRequestBean extends BaseRequestBean {
    @SerializedName("huoyue_id")
    private String huoyueId;
    @SerializedName("huoyue_name")
    private String huoyueName;
    @SerializedName("bp_name")
    private String bpName;
    @SerializedName("bp_link")
    private String bpLink;
    /**
     * Size is a String here, not a number, so whatever text the caller sets is sent as it is.
     */
    @SerializedName("size")
    private String size;
    @SerializedName("product")
    private String product;
    @SerializedName("fileid")
    private String fileid;

    public String getHuoyueId() {
        return huoyueId;
    }

    public void setHuoyueId(String huoyueId) {
        this.huoyueId = huoyueId;
    }

    public String getHuoyueName() {
        return huoyueName;
    }

    public void setHuoyueName(String huoyueName) {
        this.huoyueName = huoyueName;
    }

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getBpLink() {
        return bpLink;
    }

    public void setBpLink(String bpLink) {
        this.bpLink = bpLink;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }
}
