/*
 * Holds one page of a company's registered works as Gson maps it from JSON. "list" becomes mList.
 * Each ListBean holds fullname, type, finish time, regnum, regtime and publishtime. Every field is
 * a string, dates included, so nothing here parses or orders them, and an absent key leaves its
 * field null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of CompanyDetail/worksCopyrightList: one page of a company's registered works.
public class WorksCopyrightListResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("fullname")
        private String mFullname;
        /**
         * type is a string here, unlike the int type in ThemeClassifyResponseBean, so compare it
         * with string values.
         */
        @SerializedName("type")
        private String mType;
        @SerializedName("finish_time")
        private String mFinishTime;
        /**
         * Registration number kept as text, so any letters, dashes or leading zeros stay intact.
         */
        @SerializedName("regnum")
        private String mRegnum;
        @SerializedName("regtime")
        private String mRegtime;
        @SerializedName("publishtime")
        private String mPublishtime;

        public String getFullname() {
            return mFullname;
        }

        public void setFullname(String fullname) {
            mFullname = fullname;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getFinishTime() {
            return mFinishTime;
        }

        public void setFinishTime(String finishTime) {
            mFinishTime = finishTime;
        }

        public String getRegnum() {
            return mRegnum;
        }

        public void setRegnum(String regnum) {
            mRegnum = regnum;
        }

        public String getRegtime() {
            return mRegtime;
        }

        public void setRegtime(String regtime) {
            mRegtime = regtime;
        }

        public String getPublishtime() {
            return mPublishtime;
        }

        public void setPublishtime(String publishtime) {
            mPublishtime = publishtime;
        }
    }
}
