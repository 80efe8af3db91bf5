/*
 * Gson target for a product list under a tag: a count string and a list of product rows. getList
 * never returns null, because on first call it creates and keeps an empty list when none was
 * parsed or set. Every string getter in ListBean maps null to "". Values such as heat_num or money
 * stay as the strings the server sent, and nothing here parses them.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetTagProductListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;
    /**
     * Kept as a string, so callers that need a number must parse it themselves. getCount gives ""
     * when the key was absent, and Integer.parseInt rejects "".
     */
    @SerializedName("count")
    private String mCount;

    public String getCount() {
        return mCount==null?"":mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    /**
     * Lazy init stores the new ArrayList in mList, so repeated calls return the same instance and
     * items a caller adds to it stay in the bean. After setList(null), the next call creates a
     * fresh empty list again.
     */
    public List<ListBean> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * Every getter here uses a null check only, not TextUtils.isEmpty. An empty string from the
     * server is returned as "", and a missing key also reads as "", so neither yields a "--"
     * placeholder. Setters store the value unchanged, null included.
     */
    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("change_heat_num")
        private String mChangeHeatNum;
        @SerializedName("product_grade")
        private String mProductGrade;

        @SerializedName("time")
        private String mTime;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("tzr")
        private String mTzr;
        @SerializedName("detail")
        private String mDetail;

        public String getProduct() {
            return mProduct==null?"":mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getIcon() {
            return mIcon==null?"":mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getHangye1() {
            return mHangye1==null?"":mHangye1;
        }

        public void setHangye1(String mHangye1) {
            this.mHangye1 = mHangye1;
        }

        public String getYewu() {
            return mYewu==null?"":mYewu;
        }

        public void setYewu(String mYewu) {
            this.mYewu = mYewu;
        }

        public String getLunci() {
            return mLunci==null?"":mLunci;
        }

        public void setLunci(String mLunci) {
            this.mLunci = mLunci;
        }

        public String getHeatNum() {
            return mHeatNum==null?"":mHeatNum;
        }

        public void setHeatNum(String mHeatNum) {
            this.mHeatNum = mHeatNum;
        }

        public String getChangeHeatNum() {
            return mChangeHeatNum==null?"":mChangeHeatNum;
        }

        public void setChangeHeatNum(String mChangeHeatNum) {
            this.mChangeHeatNum = mChangeHeatNum;
        }

        public String getProductGrade() {
            return mProductGrade==null?"":mProductGrade;
        }

        public void setProductGrade(String mProductGrade) {
            this.mProductGrade = mProductGrade;
        }

        public String getTime() {
            return mTime==null?"":mTime;
        }

        public void setTime(String mTime) {
            this.mTime = mTime;
        }

        public String getMoney() {
            return mMoney==null?"":mMoney;
        }

        public void setMoney(String mMoney) {
            this.mMoney = mMoney;
        }

        public String getTzr() {
            return mTzr==null?"":mTzr;
        }

        public void setTzr(String mTzr) {
            this.mTzr = mTzr;
        }

        public String getDetail() {
            return mDetail==null?"":mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
