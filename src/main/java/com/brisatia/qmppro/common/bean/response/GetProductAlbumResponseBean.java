package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Albums of a product.
 */
public class GetProductAlbumResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One album the product is in.
     */
    public static class ListBean {
        @SerializedName("tag")
        private String mTag;
        /**
         * Empty for a tag not yet saved as an album.
         */
        @SerializedName("tag_id")
        private String mTagId;

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public String getTagId() {
            return mTagId;
        }

        public void setTagId(String tagId) {
            mTagId = tagId;
        }
    }
}
