/*
 * Holds one parsed detail record as a flat set of fields, each filled by Gson from the JSON key in
 * its annotation. Money and is_own are ints that default to 0 when absent. Every other value,
 * counts included, stays a String that is null when absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceDetailResponseBean implements Serializable {

    @SerializedName("content")
    private String mContent;
    @SerializedName("create_time")
    private String mCreateTime;
    /**
     * The end time is kept as an unparsed String, so comparing it with create_time needs a parse
     * done by the caller, as no date type is used.
     */
    @SerializedName("end_time")
    private String mEndTime;
    /**
     * An int, so an absent amount reads as 0.
     */
    @SerializedName("money")
    private int mMoney;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("flower_name")
    private String mFlowerName;
    @SerializedName("anonymous")
    private String mAnonymous;
    /**
     * is_end is a String while is_own below is an int, so the two flags must be checked in
     * different ways.
     */
    @SerializedName("is_end")
    private String mIsEnd;
    @SerializedName("is_own")
    private int mIsOwn;
    /**
     * Counts are kept as text, so a caller doing arithmetic on them must parse them and handle
     * null.
     */
    @SerializedName("correct_person_count")
    private String mCorrectPersonCount;
    @SerializedName("answer_count")
    private String mAnswerCount;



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

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public int getMoney() {
        return mMoney;
    }

    public void setMoney(int money) {
        mMoney = money;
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

    public String getIsEnd() {
        return mIsEnd;
    }

    public void setIsEnd(String isEnd) {
        mIsEnd = isEnd;
    }

    public int getIsOwn() {
        return mIsOwn;
    }

    public void setIsOwn(int isOwn) {
        mIsOwn = isOwn;
    }

    public String getCorrectPersonCount() {
        return mCorrectPersonCount;
    }

    public void setCorrectPersonCount(String correctPersonCount) {
        mCorrectPersonCount = correctPersonCount;
    }

    public String getAnswerCount() {
        return mAnswerCount;
    }

    public void setAnswerCount(String answerCount) {
        mAnswerCount = answerCount;
    }
}
