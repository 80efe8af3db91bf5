/*
 * Holds a parsed response made of a count and a list of entries: Gson fills the outer count and
 * list from the keys named in the annotations. Each entry carries product, user, comment and time
 * values as strings, plus one local expand flag. Both classes are Serializable, so a filled
 * instance can travel whole through Java serialization.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoteDataResponseBean implements Serializable {

    /**
     * Kept as the raw string from the JSON; nothing here parses it, and it stays null when the key
     * is absent.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when the response has no list key; for a JSON array Gson builds an ArrayList of
     * ListBean.
     */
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
     * One list element; every string field maps one JSON key, and any key missing from an element
     * leaves its field null.
     */
    public static class ListBean implements Serializable {

        @SerializedName("note_id")
        private String mNoteId;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("product_icon")
        private String mProductIcon;
        @SerializedName("product_detail")
        private String mProductDetail;
        @SerializedName("user_icon")
        private String mUserIcon;
        @SerializedName("comment")
        private String mComment;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("nickname")
        private String mNickname;

        /**
         * Not annotated, so Gson fills it only from a key literally named expand. Otherwise it
         * keeps false until setExpand changes it. Being non-transient, it is carried along when
         * the entry is serialized.
         */
        private boolean expand = false;

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public String getNoteId() {
            return mNoteId;
        }

        public void setNoteId(String noteId) {
            mNoteId = noteId;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getProductIcon() {
            return mProductIcon;
        }

        public void setProductIcon(String productIcon) {
            mProductIcon = productIcon;
        }

        public String getProductDetail() {
            return mProductDetail;
        }

        public void setProductDetail(String productDetail) {
            mProductDetail = productDetail;
        }

        public String getUserIcon() {
            return mUserIcon;
        }

        public void setUserIcon(String userIcon) {
            mUserIcon = userIcon;
        }

        public String getComment() {
            return mComment;
        }

        public void setComment(String comment) {
            mComment = comment;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
        }
    }
}
