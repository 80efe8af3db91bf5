/*
 * Maps a list of entries from JSON: each entry pairs company-side fields such as company, icon,
 * hangye1, province, yewu, product and detail with event-side fields such as lunci, money, date,
 * news_time, source, title and links, plus heat, trend and grade values. The outer class, unlike
 * most sibling beans, does not implement Serializable. Every getter returns its field untouched,
 * so absent keys come back as null and callers must guard each value they render. Fields are plain
 * strings throughout, so ordering, comparing or summing by date, money or heat is left to the
 * caller.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmarketFinancingResponseBean {

    /**
     * Null when the response has no "list" key; getList() does not replace it with an empty list.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        @SerializedName("company")
        private String company;
        @SerializedName("icon")
        private String icon;
        @SerializedName("hangye1")
        private String hangye1;
        @SerializedName("province")
        private String province;
        @SerializedName("detail")
        private String detail;
        @SerializedName("yewu")
        private String yewu;
        @SerializedName("date")
        private String date;
        @SerializedName("weiyu")
        private String weiyu;
        /**
         * Held as a string even though it reads as a flag, so callers must compare the exact text
         * the server sends.
         */
        @SerializedName("need_flag")
        private String needFlag;
        @SerializedName("source")
        private String source;
        @SerializedName("title")
        private String title;
        @SerializedName("img_url")
        private String imgUrl;
        @SerializedName("qmp_url")
        private String qmpUrl;
        @SerializedName("lunci")
        private String lunci;
        /**
         * Stored as text; Gson's String adapter also accepts a numeric JSON value here, and any
         * arithmetic needs explicit parsing that must handle null or non-numeric text.
         */
        @SerializedName("money")
        private String money;
        /**
         * Separate key from "date" with its own getter; neither is parsed into a date type.
         */
        @SerializedName("news_time")
        private String newsTime;
        @SerializedName("shangshididian")
        private String shangshididian;
        @SerializedName("product")
        private String product;
        /**
         * The last three fields use an m prefix while the others do not; their getters and setters
         * still follow the plain names getHeatNum, getTrend and getProductGrade.
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("trend")
        private String mTrend;
        @SerializedName("product_grade")
        private String mProductGrade;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getHangye1() {
            return hangye1;
        }

        public void setHangye1(String hangye1) {
            this.hangye1 = hangye1;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getYewu() {
            return yewu;
        }

        public void setYewu(String yewu) {
            this.yewu = yewu;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeiyu() {
            return weiyu;
        }

        public void setWeiyu(String weiyu) {
            this.weiyu = weiyu;
        }

        public String getNewsTime() {
            return newsTime;
        }

        public void setNewsTime(String newsTime) {
            this.newsTime = newsTime;
        }

        public String getNeedFlag() {
            return needFlag;
        }

        public void setNeedFlag(String needFlag) {
            this.needFlag = needFlag;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getQmpUrl() {
            return qmpUrl;
        }

        public void setQmpUrl(String qmpUrl) {
            this.qmpUrl = qmpUrl;
        }

        public String getLunci() {
            return lunci;
        }

        public void setLunci(String lunci) {
            this.lunci = lunci;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getShangshididian() {
            return shangshididian;
        }

        public void setShangshididian(String shangshididian) {
            this.shangshididian = shangshididian;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            mHeatNum = heatNum;
        }

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String trend) {
            mTrend = trend;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }
    }
}
