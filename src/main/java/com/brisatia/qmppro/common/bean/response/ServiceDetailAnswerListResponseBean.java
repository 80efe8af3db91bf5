/*
 * Holds a parsed list of answers: a numeric total and one entry per answer, each field filled by
 * Gson from the JSON key in its annotation. Unlike several sibling beans, count, money and
 * is_visible are ints. A missing key therefore reads as 0, and a non-numeric value makes parsing
 * fail. The other fields stay as text and are null when absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailAnswerListResponseBean implements Serializable {

    /**
     * An int, so a reply without this key cannot be told apart from a true total of 0.
     */
    @SerializedName("count")
    private int mCount;
    /**
     * Null when absent, and the getter passes it through without a default.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("flower_name")
        private String mFlowerName;
        /**
         * Text flag, like is_correct below, so callers compare the exact String value rather than
         * a boolean.
         */
        @SerializedName("anonymous")
        private String mAnonymous;
        /**
         * Primitive int, so an absent key means 0, and a value beyond the int range fails to parse
         * rather than wrapping.
         */
        @SerializedName("money")
        private int mMoney;
        @SerializedName("is_correct")
        private String mIsCorrect;
        @SerializedName("answer_id")
        private String mAnswerId;
        @SerializedName("publisher_feedback")
        private String mPublisherFeedback;
        /**
         * Int flag, unlike the String flags above, so it is compared numerically and defaults to 0
         * when missing.
         */
        @SerializedName("is_visible")
        private int mIsVisible;


        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
        }

        public String getFlowerName() {
            return mFlowerName;
        }

        public void setFlowerName(String flowerName) {
            mFlowerName = flowerName;
        }

        public String getAnonymous() {
            return mAnonymous;
        }

        public void setAnonymous(String anonymous) {
            mAnonymous = anonymous;
        }

        public int getMoney() {
            return mMoney;
        }

        public void setMoney(int money) {
            mMoney = money;
        }

        public String getIsCorrect() {
            return mIsCorrect;
        }

        public void setIsCorrect(String isCorrect) {
            mIsCorrect = isCorrect;
        }


        public String getAnswerId() {
            return mAnswerId;
        }

        public void setAnswerId(String answerId) {
            mAnswerId = answerId;
        }

        public String getPublisherFeedback() {
            return mPublisherFeedback;
        }

        public void setPublisherFeedback(String publisherFeedback) {
            mPublisherFeedback = publisherFeedback;
        }

        public int getIsVisible() {
            return mIsVisible;
        }

        public void setIsVisible(int isVisible) {
            mIsVisible = isVisible;
        }
    }
}
