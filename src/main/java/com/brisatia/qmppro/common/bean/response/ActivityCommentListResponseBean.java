/*
 * Maps a reply holding a "count" value and a "list" of comment entries into Java objects through
 * Gson, which matches each JSON key to the field named in its SerializedName annotation. The outer
 * bean holds only the two top-level values. Each entry is a ListBean, and a nested CompanyInfoBean
 * reads the single "company" key from an entry's company_info object. Every reply value except
 * is_own is held as a String, so callers parse numbers and flags themselves.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills the fields directly by reflection, so the setters serve only code that builds or
 * edits a bean by hand. A key missing from the reply leaves its field null.
 */
public class ActivityCommentListResponseBean implements Serializable {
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

    /**
     * Returns the list object Gson built, not a copy, so adding or removing entries through it
     * changes this bean. It is null when the reply has no "list" key.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One comment entry; Gson creates one instance per element of the "list" array and keeps the
     * array's order.
     */
    public static class ListBean {
        @SerializedName("id")
        private String mId;
        @SerializedName("comment")
        private String mComment;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("anonymous")
        private String mAnonymous;
        @SerializedName("anonymous_degree")
        private String mAnonymousDegree;
        @SerializedName("old_flower_name")
        private String mOldFlowerName;
        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("unionid")
        private String mUnionid;
        @SerializedName("like_num")
        private String mLikeNum;
        @SerializedName("like_status")
        private String mLikeStatus;
        /**
         * The only int among an entry's reply fields. An absent or null key leaves it 0, and a
         * value Gson cannot read as an integer makes the whole parse fail, not just this entry.
         */
        @SerializedName("is_own")
        private int mIsOwn;
        /**
         * Null when the reply omits company_info, so callers must check it before reaching
         * getCompany.
         */
        @SerializedName("company_info")
        private CompanyInfoBean mCompanyInfo;

        // Display state kept by the screen; not part of the reply.
        private boolean isShowQid;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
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

        public String getAnonymous() {
            return mAnonymous;
        }

        public void setAnonymous(String anonymous) {
            mAnonymous = anonymous;
        }

        public String getAnonymousDegree() {
            return mAnonymousDegree;
        }

        public void setAnonymousDegree(String anonymousDegree) {
            mAnonymousDegree = anonymousDegree;
        }

        public String getOldFlowerName() {
            return mOldFlowerName;
        }

        public void setOldFlowerName(String oldFlowerName) {
            mOldFlowerName = oldFlowerName;
        }

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String usercode) {
            mUsercode = usercode;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getUnionid() {
            return mUnionid;
        }

        public void setUnionid(String unionid) {
            mUnionid = unionid;
        }

        public String getLikeNum() {
            return mLikeNum;
        }

        public void setLikeNum(String likeNum) {
            mLikeNum = likeNum;
        }

        public String getLikeStatus() {
            return mLikeStatus;
        }

        public void setLikeStatus(String likeStatus) {
            mLikeStatus = likeStatus;
        }

        public int getIsOwn() {
            return mIsOwn;
        }

        public void setIsOwn(int isOwn) {
            mIsOwn = isOwn;
        }

        public CompanyInfoBean getCompanyInfo() {
            return mCompanyInfo;
        }

        public void setCompanyInfo(CompanyInfoBean companyInfo) {
            mCompanyInfo = companyInfo;
        }

        public boolean isShowQid() {
            return isShowQid;
        }

        public void setShowQid(boolean showQid) {
            isShowQid = showQid;
        }

        /**
         * Wraps the company_info object; only its "company" key is read, and Gson ignores any
         * other keys in that object.
         */
        public static class CompanyInfoBean {
            @SerializedName("company")
            private String mCompany;

            public String getCompany() {
                return mCompany;
            }

            public void setCompany(String company) {
                mCompany = company;
            }
        }
    }
}
