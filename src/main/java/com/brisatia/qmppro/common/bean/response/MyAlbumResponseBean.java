/*
 * Holds the Gson-parsed list of the user's albums. Each ListBean carries a tag, two identifiers, a
 * product count and a checked flag. The four annotated text fields are filled from their JSON
 * keys, while the flag has no @SerializedName.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Album/myAlbum: the user's own albums.
public class MyAlbumResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("tag")
        private String mTag;
        /**
         * The two ids, tag_id and tag_uuid, are kept side by side; this bean does not tie one to
         * the other.
         */
        @SerializedName("tag_id")
        private String mTagId;
        @SerializedName("tag_uuid")
        private String mTagUuid;
        @SerializedName("product_num")
        private String mProductNum;
        // Selection kept by the screens, not sent by the server.
        private boolean mChecked;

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

        public String getTagUuid() {
            return mTagUuid;
        }

        public void setTagUuid(String tagUuid) {
            mTagUuid = tagUuid;
        }

        public String getProductNum() {
            return mProductNum;
        }

        public void setProductNum(String productNum) {
            mProductNum = productNum;
        }

        /**
         * Starts false in each new item unless the JSON carries a key that matches the field, so a
         * freshly parsed list normally shows no selection until setChecked(true) is called.
         */
        public boolean isChecked() {
            return mChecked;
        }

        public void setChecked(boolean checked) {
            mChecked = checked;
        }
    }
}
