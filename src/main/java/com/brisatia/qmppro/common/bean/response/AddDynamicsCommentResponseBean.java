/*
 * Maps the reply for an added dynamics comment into one flat Gson-filled object: author fields,
 * the anonymity values, the comment text and its create_time. Unlike the comment entries in the
 * list beans, anonymous_degree is read as an int here, while the other six keys are Strings.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddDynamicsCommentResponseBean implements Serializable {
    @SerializedName("person_id")
    private String mPersonId;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("flower_name")
    private String mFlowerName;
    @SerializedName("anonymous")
    private String mAnonymous;
    /**
     * An absent or null key leaves 0, and a value Gson cannot read as an integer fails the whole
     * parse.
     */
    @SerializedName("anonymous_degree")
    private int mAnonymousDegree;
    @SerializedName("comment")
    private String mComment;
    @SerializedName("create_time")
    private String mCreateTime;

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        mPersonId = personId;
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

    public int getAnonymousDegree() {
        return mAnonymousDegree;
    }

    public void setAnonymousDegree(int anonymousDegree) {
        mAnonymousDegree = anonymousDegree;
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
}
