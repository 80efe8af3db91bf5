/*
 * Receives named entries from the "list" array through Gson, each with a ticket, a name, an image
 * address and a focus flag, all kept as strings.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassifyThemeResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the live list reference, so adding or removing items changes what this bean holds.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("name")
        private String mName;
        @SerializedName("img_url")
        private String mImgUrl;
        /**
         * The flag arrives as a String rather than a boolean, so callers compare its text
         * themselves. It is null when the key is missing.
         */
        @SerializedName("is_focus")
        private String mIsFocus;

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getImgUrl() {
            return mImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            mImgUrl = imgUrl;
        }

        public String getIsFocus() {
            return mIsFocus;
        }

        public void setIsFocus(String isFocus) {
            mIsFocus = isFocus;
        }
    }
}
