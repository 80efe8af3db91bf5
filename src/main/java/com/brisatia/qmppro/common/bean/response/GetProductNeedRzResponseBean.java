/*
 * Gson maps a flat reply onto text fields for the financing need (id, flag, lunci, unit and
 * amount) and one nested BpDataBean taken from the "bp_data" object. The amount and its unit are
 * separate fields and stay as received, with no parsing or joining done here.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Financing need of a product and its BP.
 */
public class GetProductNeedRzResponseBean implements Serializable {
    @SerializedName("op_id")
    private String mOpId;
    /**
     * "1" when the need is shown.
     */
    @SerializedName("op_flag")
    private String mOpFlag;
    @SerializedName("need_lunci")
    private String mNeedLunci;
    @SerializedName("unit")
    private String mUnit;
    @SerializedName("need_money")
    private String mNeedMoney;
    /**
     * Stays null when the reply carries no "bp_data" object, so callers check it before reading
     * the BP name or link.
     */
    @SerializedName("bp_data")
    private BpDataBean bp_data;

    public String getOpId() {
        return mOpId;
    }

    public void setOpId(String opId) {
        mOpId = opId;
    }

    public String getOpFlag() {
        return mOpFlag;
    }

    public void setOpFlag(String opFlag) {
        mOpFlag = opFlag;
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

    public BpDataBean getBp_data() {
        return bp_data;
    }

    public void setBp_data(BpDataBean bp_data) {
        this.bp_data = bp_data;
    }

    /**
     * Static, so Gson can build it without an enclosing instance. Its two fields keep the JSON key
     * names as their Java names.
     */
    public static class BpDataBean {
        @SerializedName("bp_name")
        private String bp_name;
        @SerializedName("bp_link")
        private String bp_link;

        public String getBp_name() {
            return bp_name;
        }

        public void setBp_name(String bp_name) {
            this.bp_name = bp_name;
        }

        public String getBp_link() {
            return bp_link;
        }

        public void setBp_link(String bp_link) {
            this.bp_link = bp_link;
        }
    }
}
