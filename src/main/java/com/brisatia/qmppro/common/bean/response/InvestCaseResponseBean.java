/*
 * Holds the parsed form of a JSON response: a total count, a list of case entries that each carry
 * their own financing history, and three side lists. Gson fills the fields by reflection through
 * the @SerializedName keys. The Java field names can change freely, but each annotation string
 * must match the server's key exactly. No getter substitutes a default. A key that is absent or
 * null leaves an object field null and an int field 0, so callers must null-check every list and
 * string before using it. The setters only replace the stored reference.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InvestCaseResponseBean implements Serializable {

    /**
     * Stays 0 when the key is missing, because Gson leaves unassigned primitives at their Java
     * default. Nothing here ties it to the size of mList.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<ListBean> mList;
    @SerializedName("industry_list")
    private List<IndustryListBean> mIndustryList;
    /**
     * Declared with a wildcard element type, so Gson has no target class and builds the elements
     * with its generic Object handling. A JSON number such as 2019 arrives as the Double 2019.0,
     * and a JSON object arrives as a map. Readers must check or cast each element rather than
     * assume Integer or String.
     */
    @SerializedName("year_list")
    private List<?> mYearList;

    @SerializedName("rotation_list")
    private List<RotationListBean> mRotationList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public List<IndustryListBean> getIndustryList() {
        return mIndustryList;
    }

    public void setIndustryList(List<IndustryListBean> industryList) {
        mIndustryList = industryList;
    }

    public List<?> getYearList() {
        return mYearList;
    }

    public void setYearList(List<?> yearList) {
        mYearList = yearList;
    }

    public List<RotationListBean> getRotationList() {
        return mRotationList;
    }

    public void setRotationList(List<RotationListBean> rotationList) {
        mRotationList = rotationList;
    }

    /**
     * Has the same keys as IndustryListBean, a name with its count, but the two are independent
     * types. A change to one does not carry over to the other, and their lists cannot be swapped
     * without conversion.
     */
    public static class RotationListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private int mCount;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }
    }

    public static class IndustryListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private int mCount;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }
    }

    /**
     * One case entry. Every scalar field is a String exactly as delivered, so times and grades are
     * not parsed here and any conversion is left to the caller.
     */
    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("invest_latest_time")
        private String mInvestLatestTime;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product_grade")
        private String mProductGrade;
        /**
         * Null, not empty, when an entry has no finance_history key, so iterate only after a null
         * check.
         */
        @SerializedName("finance_history")
        private List<FinanceHistoryBean> mFinanceHistory;

        public List<String> getPlate_name_all() {
            return plate_name_all;
        }

        public void setPlate_name_all(List<String> plate_name_all) {
            this.plate_name_all = plate_name_all;
        }

        private List<String> plate_name_all;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getInvestLatestTime() {
            return mInvestLatestTime;
        }

        public void setInvestLatestTime(String investLatestTime) {
            mInvestLatestTime = investLatestTime;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<FinanceHistoryBean> getFinanceHistory() {
            return mFinanceHistory;
        }

        public void setFinanceHistory(List<FinanceHistoryBean> financeHistory) {
            mFinanceHistory = financeHistory;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }

        /**
         * A single past round for the enclosing entry. Its product key repeats the entry's own key
         * name. invest_flag is kept as raw text rather than a boolean, so callers compare the
         * string itself.
         */
        public static class FinanceHistoryBean {
            @SerializedName("product")
            private String mProduct;
            @SerializedName("money")
            private String mMoney;
            @SerializedName("jieduan")
            private String mJieduan;
            @SerializedName("time")
            private String mTime;
            @SerializedName("invest_flag")
            private String mInvestFlag;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String product) {
                mProduct = product;
            }

            public String getMoney() {
                return mMoney;
            }

            public void setMoney(String money) {
                mMoney = money;
            }

            public String getJieduan() {
                return mJieduan;
            }

            public void setJieduan(String jieduan) {
                mJieduan = jieduan;
            }

            public String getTime() {
                return mTime;
            }

            public void setTime(String time) {
                mTime = time;
            }

            public String getInvestFlag() {
                return mInvestFlag;
            }

            public void setInvestFlag(String investFlag) {
                mInvestFlag = investFlag;
            }
        }
    }
}
