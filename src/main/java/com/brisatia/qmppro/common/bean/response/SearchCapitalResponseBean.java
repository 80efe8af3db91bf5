/*
 * Holds one page of listed companies matched by name or code; each ListBean gives the short name,
 * the code and whether the company is already among the user's optional shares. Gson fills the
 * fields by their @SerializedName keys.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of StockDetail/searchCapital: one page of listed companies found by name or code.
public class SearchCapitalResponseBean implements Serializable {

    /**
     * Null when the reply has no "list" key.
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

        @SerializedName("ipo_short")
        private String mIpoShort;
        @SerializedName("ipo_code")
        private String mIpoCode;
        // "0" when not yet in the user's optional shares, "1" when added.
        @SerializedName("display_flag")
        private String mDisplayFlag;

        public String getIpoShort() {
            return mIpoShort;
        }

        public void setIpoShort(String ipoShort) {
            mIpoShort = ipoShort;
        }

        public String getIpoCode() {
            return mIpoCode;
        }

        public void setIpoCode(String ipoCode) {
            mIpoCode = ipoCode;
        }

        /**
         * A String flag: test it with "1".equals(...); a missing key gives null, which is neither
         * state.
         */
        public String getDisplayFlag() {
            return mDisplayFlag;
        }

        public void setDisplayFlag(String displayFlag) {
            mDisplayFlag = displayFlag;
        }
    }
}
