/*
 * Gson-mapped reply for one page of foreign projects: a String total under count and a list of
 * ListBean entries. Each entry carries text fields as sent and a list of investors typed as
 * ProductListResponseBean.ListBean.InvestorInfoBean, so both replies parse investors through that
 * one class. Nothing is computed here, and absent keys leave fields null. Paging works by
 * comparing the items loaded so far with count.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of foreign projects. count is the total.
 */
public class ForeignProductListResponseBean implements Serializable {
    /**
     * A String, unlike the int count of the agency ranking, so callers parse it before comparing
     * it with the number of items loaded.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Holds only the current page, so its size can be smaller than count.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One foreign project with its latest financing.
     */
    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        /**
         * Raw text from heat_num; callers parse it before ranking entries by it.
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        /**
         * Kept as sent; no date parsing happens here.
         */
        @SerializedName("time")
        private String mTime;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("money")
        private String mMoney;
        /**
         * Raw text from the detail key; the class does not trim or format it.
         */
        @SerializedName("detail")
        private String mDetail;
        /**
         * Investors in the same form as the domestic project list.
         */
        @SerializedName("investor_info")
        private List<ProductListResponseBean.ListBean.InvestorInfoBean> mInvestorInfo;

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

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            mHeatNum = heatNum;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        /**
         * Returns the shared type, so any edit to
         * ProductListResponseBean.ListBean.InvestorInfoBean changes how this list is parsed as
         * well.
         */
        public List<ProductListResponseBean.ListBean.InvestorInfoBean> getInvestorInfo() {
            return mInvestorInfo;
        }

        public void setInvestorInfo(List<ProductListResponseBean.ListBean.InvestorInfoBean> investorInfo) {
            mInvestorInfo = investorInfo;
        }
    }
}
