/*
 * Holds a list of entries decoded by Gson, each pairing an image URL with a target URL and a type
 * string; all values stay raw strings and missing keys read back as null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * banner返回实体类
 */
public class FirstScreenResponseBean implements Serializable {

    /**
     * Null, not an empty list, when "list" is absent, so getList callers must guard against null.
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

        @SerializedName("img_url")
        private String mImgUrl;
        @SerializedName("url")
        private String mUrl;
        /**
         * Type kept as text; no allowed values are checked here.
         */
        @SerializedName("banner_type")
        private String mBannerType;

        public String getImgUrl() {
            return mImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            mImgUrl = imgUrl;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getBannerType() {
            return mBannerType;
        }

        public void setBannerType(String bannerType) {
            mBannerType = bannerType;
        }
    }
}
