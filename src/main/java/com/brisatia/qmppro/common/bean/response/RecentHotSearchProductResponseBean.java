/*
 * Holds this week's most searched projects as Gson parses them: the reply's "list" array becomes
 * ListBean items, one per project. Every field is a String bound by its @SerializedName key, so
 * numeric values such as hot_num and money arrive as text, and a key missing from an item leaves
 * its field null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Product/recentHotSearchProduct: the projects most searched this week.
public class RecentHotSearchProductResponseBean implements Serializable {

    /**
     * Null when the reply has no "list" key; the order of the array is kept as sent.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("money")
        private String mMoney;
        /**
         * Text even though it is a count; parse it with Integer.parseInt only after checking for
         * null or empty, either of which would throw.
         */
        @SerializedName("hot_num")
        private String mHotNum;
        /**
         * Stored as sent; the bean does not map it to an up or down state.
         */
        @SerializedName("trend")
        private String mTrend;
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

        public String getHotNum() {
            return mHotNum;
        }

        public void setHotNum(String hotNum) {
            mHotNum = hotNum;
        }

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String trend) {
            mTrend = trend;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
