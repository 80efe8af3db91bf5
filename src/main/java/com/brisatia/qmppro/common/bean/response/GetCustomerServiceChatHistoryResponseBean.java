package com.brisatia.qmppro.common.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the chat with customer service, newest first.
 */
public class GetCustomerServiceChatHistoryResponseBean implements Serializable {
    @SerializedName("other_uuid")
    private String mOtherUuid;
    /**
     * Create time of the oldest message; the cursor of the next, older page.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getOtherUuid() {
        return mOtherUuid;
    }

    public void setOtherUuid(String otherUuid) {
        mOtherUuid = otherUuid;
    }

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One chat message. Its item type is 1 for a message the user sent, 0 for one received.
     */
    public static class ListBean implements MultiItemEntity {
        @SerializedName("msg")
        private String mMsg;
        @SerializedName("create_time")
        private String mCreateTime;
        /**
         * "1" when the user sent the message.
         */
        @SerializedName("is_my_send")
        private String mIsMySend;

        public String getMsg() {
            return mMsg;
        }

        public void setMsg(String msg) {
            mMsg = msg;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getIsMySend() {
            return mIsMySend;
        }

        public void setIsMySend(String isMySend) {
            mIsMySend = isMySend;
        }

        @Override
        public int getItemType() {
            return "1".equals(mIsMySend) ? 1 : 0;
        }
    }
}
