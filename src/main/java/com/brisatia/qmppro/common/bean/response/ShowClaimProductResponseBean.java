/*
 * Holds a parsed product list with a count, where each entry nests two optional objects, bp_data
 * and needinfo, beside its own text fields. Gson fills every field from the JSON key in its
 * annotation. An absent nested object leaves its field null, so callers must check getBpData and
 * getNeedinfo before reading them. All leaf values are Strings, flags included, and no getter
 * supplies a default.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowClaimProductResponseBean implements Serializable {

    /**
     * Kept as text, and nothing here checks it against the size of the list.
     */
    @SerializedName("count")
    private String mCount;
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
     * One product entry that carries product_id at the top level while needinfo carries its own
     * productid, and the code does not check that the two match.
     */
    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("product_id")
        private String mProductId;
        /**
         * Kept as text, and the code gives it no fixed set of values.
         */
        @SerializedName("op_flag")
        private String mOpFlag;
        /**
         * A nested object that is null when bp_data is missing or JSON null.
         */
        @SerializedName("bp_data")
        private BpDataBean mBpData;
        /**
         * A nested object that is null under the same conditions as mBpData.
         */
        @SerializedName("needinfo")
        private NeedinfoBean mNeedinfo;
        /**
         * detail and liyou are plain text and are both null when absent.
         */
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("liyou")
        private String mLiyou;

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

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getProductId() {
            return mProductId;
        }

        public void setProductId(String productId) {
            mProductId = productId;
        }

        public String getOpFlag() {
            return mOpFlag;
        }

        public void setOpFlag(String opFlag) {
            mOpFlag = opFlag;
        }

        public String getLiyou() {
            return mLiyou;
        }

        public void setLiyou(String liyou) {
            mLiyou = liyou;
        }


        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public BpDataBean getBpData() {
            return mBpData;
        }

        public void setBpData(BpDataBean bpData) {
            mBpData = bpData;
        }

        public NeedinfoBean getNeedinfo() {
            return mNeedinfo;
        }

        public void setNeedinfo(NeedinfoBean needinfo) {
            mNeedinfo = needinfo;
        }

        /**
         * Static, so it holds no reference to the enclosing ListBean and can be built on its own.
         */
        public static class NeedinfoBean {

            @SerializedName("state")
            private String mState;
            @SerializedName("reason")
            private String mReason;
            /**
             * The key is productid without an underscore, unlike product_id in the enclosing
             * entry, so renaming either annotation changes which JSON key is read.
             */
            @SerializedName("productid")
            private String mProductid;

            public String getState() {
                return mState;
            }

            public void setState(String state) {
                mState = state;
            }

            public String getReason() {
                return mReason;
            }

            public void setReason(String reason) {
                mReason = reason;
            }

            public String getProductid() {
                return mProductid;
            }

            public void setProductid(String productid) {
                mProductid = productid;
            }
        }

        /**
         * A static nested holder for bp_data whose fields mirror that object's keys one to one.
         */
        public static class BpDataBean {

            @SerializedName("bp_id")
            private String mBpId;
            /**
             * The open flag is kept as a String, so it is compared as text rather than as a
             * boolean.
             */
            @SerializedName("bp_open_flag")
            private String mBpOpenFlag;
            /**
             * Has its own product value, separate from the entry's product field, and the code
             * keeps both without reconciling them.
             */
            @SerializedName("product")
            private String mProduct;
            @SerializedName("bp_name")
            private String mBpName;
            @SerializedName("bp_link")
            private String mBpLink;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String product) {
                mProduct = product;
            }

            public String getBpName() {
                return mBpName;
            }

            public void setBpName(String bpName) {
                mBpName = bpName;
            }

            public String getBpLink() {
                return mBpLink;
            }

            public void setBpLink(String bpLink) {
                mBpLink = bpLink;
            }

            public String getBpOpenFlag() {
                return mBpOpenFlag;
            }

            public void setBpOpenFlag(String bpOpenFlag) {
                mBpOpenFlag = bpOpenFlag;
            }

            public String getBpId() {
                return mBpId;
            }

            public void setBpId(String bpId) {
                mBpId = bpId;
            }
        }
    }
}
