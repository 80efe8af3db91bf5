package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CopyrightListResponseBean implements Serializable {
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
        @SerializedName("simplename")
        private String mSimplename;
        /**
         * Version kept as text. As strings, "1.10" sorts before "1.9" because '1' is less than '9'
         * at the third character, so compare the parts numerically when order matters.
         */
        @SerializedName("version")
        private String mVersion;
        /**
         * Regnum and catnum stay strings, so leading zeros or letters sent as text survive.
         */
        @SerializedName("regnum")
        private String mRegnum;
        @SerializedName("catnum")
        private String mCatnum;
        /**
         * Publish and registration times are text; either may be null when its key is absent.
         */
        @SerializedName("publishtime")
        private String mPublishtime;
        @SerializedName("regtime")
        private String mRegtime;

        public String getFullname() {
            return mFullname;
        }

        public void setFullname(String fullname) {
            mFullname = fullname;
        }

        public String getSimplename() {
            return mSimplename;
        }

        public void setSimplename(String simplename) {
            mSimplename = simplename;
        }

        public String getVersion() {
            return mVersion;
        }

        public void setVersion(String version) {
            mVersion = version;
        }

        public String getRegnum() {
            return mRegnum;
        }

        public void setRegnum(String regnum) {
            mRegnum = regnum;
        }

        public String getCatnum() {
            return mCatnum;
        }

        public void setCatnum(String catnum) {
            mCatnum = catnum;
        }

        public String getPublishtime() {
            return mPublishtime;
        }

        public void setPublishtime(String publishtime) {
            mPublishtime = publishtime;
        }

        public String getRegtime() {
            return mRegtime;
        }

        public void setRegtime(String regtime) {
            mRegtime = regtime;
        }
    }
}
