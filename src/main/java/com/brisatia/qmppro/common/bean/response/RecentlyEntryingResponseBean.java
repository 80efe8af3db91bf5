/*
 * Holds one page of recently added projects: a total in count and the page's items in list, both
 * filled by Gson through their @SerializedName keys. count is read separately from list, so it
 * need not equal list.size(), and every item field is a String that stays null when its key is
 * missing.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Product/recentlyEntrying: one page of the projects added recently.
public class RecentlyEntryingResponseBean implements Serializable {

    /**
     * A String, not an int: "120" stays text, and converting it with Integer.parseInt throws on
     * null, empty or non-numeric values.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when the key is absent; each entry is one project, its text fields each null if the
     * item omits that key.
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

    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("opentime")
        private String mOpentime;
        /**
         * Capital as the server's text, kept unparsed.
         */
        @SerializedName("reg_capital")
        private String mRegCapital;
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

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getOpentime() {
            return mOpentime;
        }

        public void setOpentime(String opentime) {
            mOpentime = opentime;
        }

        public String getRegCapital() {
            return mRegCapital;
        }

        public void setRegCapital(String regCapital) {
            mRegCapital = regCapital;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
