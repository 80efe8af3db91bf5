/*
 * Models a two-level list response: the top-level list holds ListBeanX groups, and each group
 * carries its own list of ListBean entries under the same "list" key. Gson picks the element type
 * from each field's generic declaration, so the shared key name causes no clash between levels.
 * Only getAgencyName alters what it returns, replacing a null or empty name with "--". Every other
 * getter returns the parsed value or null.
 */
package com.brisatia.qmppro.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//投资人
public class AgencyInvestFundResponseBean implements Serializable{

    /**
     * An int, so an absent count parses as 0, while a count value that is not an integer makes
     * Gson fail the whole parse.
     */
    @SerializedName("count")
    private int mCount;
    /**
     * Elements are ListBeanX, not ListBean. ListBean is only the inner level, reached through
     * ListBeanX.getList().
     */
    @SerializedName("list")
    private List<ListBeanX> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListBeanX> getList() {
        return mList;
    }

    public void setList(List<ListBeanX> list) {
        mList = list;
    }

    public static class ListBeanX {
        /**
         * agency_name : 译石投资
         * icon : cache/static/feijingying/w130_h130/20200324/cbBM+iTBU3k=.jpg
         * detail : 投资总监:24m,2018-03-14,司机范德萨发; 投资助理:24m,2018-03-14,司机范德萨发
         * list : [{"tz_name":"","jg_name":"清科资本","icon":"wanhuangxinchuang/20200324/cbBM+iTBU3k=.jpg","tz_detail":"22222222222","tn_detail":"44444444444444","target_scale":"50亿元","fund_short":"清科资本半导体国创基金","qy_start_date":"2018-03-14","tz_zhuti":"半导体","jg_detail":"3333333333"}]
         */

        @SerializedName("agency_name")
        private String mAgencyName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Same JSON key "list" as the outer field, but one level deeper. Gson resolves each field
         * by the class it is declared in, so ListBeanX instances get ListBean elements.
         */
        @SerializedName("list")
        private List<ListBean> mList;

        public String getAgencyName() {
            // TextUtils.isEmpty treats both null and "" as empty, so either one gives "--". For
            // example, a name of "" shows "--", while " " (a single space) is not empty and is
            // returned as is.
            return TextUtils.isEmpty(mAgencyName) ? "--" : mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            // Stores the raw value; the "--" substitution happens only on read. Setting null and
            // then calling getAgencyName therefore yields "--".
            mAgencyName = agencyName;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> list) {
            mList = list;
        }

        /**
         * Static nested so Gson can create entries without an enclosing ListBeanX. Its getters do
         * no defaulting, unlike getAgencyName in the enclosing class.
         */
        public static class ListBean {
            /**
             * tz_name :
             * jg_name : 清科资本
             * icon : wanhuangxinchuang/20200324/cbBM+iTBU3k=.jpg
             * tz_detail : 22222222222
             * tn_detail : 44444444444444
             * target_scale : 50亿元
             * fund_short : 清科资本半导体国创基金
             * qy_start_date : 2018-03-14
             * tz_zhuti : 半导体
             * jg_detail : 3333333333
             */

            @SerializedName("tz_name")
            private String mTzName;
            @SerializedName("jg_name")
            private String mJgName;
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("tz_detail")
            private String mTzDetail;
            /**
             * Maps the key tn_detail, which is distinct from tz_detail above. The two names differ
             * by one letter, so check the key when copying either field.
             */
            @SerializedName("tn_detail")
            private String mTnDetail;
            @SerializedName("target_scale")
            private String mTargetScale;
            @SerializedName("fund_short")
            private String mFundShort;
            @SerializedName("qy_start_date")
            private String mQyStartDate;
            @SerializedName("tz_zhuti")
            private String mTzZhuti;
            @SerializedName("jg_detail")
            private String mJgDetail;

            public String getTzZhuti() {
                return mTzZhuti;
            }

            public void setTzZhuti(String tzZhuti) {
                mTzZhuti = tzZhuti;
            }

            public String getIcon() {
                return mIcon;
            }

            public void setIcon(String icon) {
                mIcon = icon;
            }

            public String getJgName() {
                return mJgName;
            }

            public void setJgName(String jgName) {
                mJgName = jgName;
            }

            public String getTzName() {
                return mTzName;
            }

            public void setTzName(String tzName) {
                mTzName = tzName;
            }

            public String getQyStartDate() {
                return mQyStartDate;
            }

            public void setQyStartDate(String qyStartDate) {
                mQyStartDate = qyStartDate;
            }

            public String getFundShort() {
                return mFundShort;
            }

            public void setFundShort(String fundShort) {
                mFundShort = fundShort;
            }

            public String getTargetScale() {
                return mTargetScale;
            }

            public void setTargetScale(String targetScale) {
                mTargetScale = targetScale;
            }

            public String getJgDetail() {
                return mJgDetail;
            }

            public void setJgDetail(String jgDetail) {
                mJgDetail = jgDetail;
            }

            public String getTzDetail() {
                return mTzDetail;
            }

            public void setTzDetail(String tzDetail) {
                mTzDetail = tzDetail;
            }

            public String getTnDetail() {
                return mTnDetail;
            }

            public void setTnDetail(String tnDetail) {
                mTnDetail = tnDetail;
            }
        }
    }
}
