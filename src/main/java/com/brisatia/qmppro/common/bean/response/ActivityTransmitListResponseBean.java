/*
 * Maps a reply holding a "count" value and a "list" of entries. Each entry carries only a
 * nickname, a comment and a create_time, all read by Gson as Strings, and absent keys leave the
 * matching fields null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActivityTransmitListResponseBean implements Serializable {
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

    /**
     * Entries have no id key, so two entries can be told apart only by their three text values.
     */
    public static class ListBean {
        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("comment")
        private String mComment;
        @SerializedName("create_time")
        private String mCreateTime;

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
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
}
