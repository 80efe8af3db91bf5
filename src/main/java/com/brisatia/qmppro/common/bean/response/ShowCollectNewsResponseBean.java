/*
 * Holds a parsed collection list with a count. Each entry gives an id, title, url and collect
 * time, all Strings filled by Gson from the annotated keys. The getters return fields as stored,
 * so a missing list or value comes back null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowCollectNewsResponseBean implements Serializable {

    /**
     * A text count that the code does not tie to the size of the list.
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

    public static class ListBean {

        @SerializedName("collect_id")
        private String mCollectId;
        @SerializedName("title")
        private String mTitle;
        @SerializedName("url")
        private String mUrl;
        /**
         * Kept as unparsed text, so ordering entries by it needs a parse done by the caller.
         */
        @SerializedName("collect_time")
        private String mCollectTime;

        public String getCollectId() {
            return mCollectId;
        }

        public void setCollectId(String collectId) {
            mCollectId = collectId;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getCollectTime() {
            return mCollectTime;
        }

        public void setCollectTime(String collectTime) {
            mCollectTime = collectTime;
        }
    }
}
