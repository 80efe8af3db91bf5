/*
 * Holds a list of entries decoded by Gson, each with name, icon, ticket, content, creation time
 * and ticket id strings. Entries can also be built in code through the one-argument constructor,
 * which sets only the name and leaves the other fields null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FollowThemeListResponseBean implements Serializable {

    /**
     * Null when the "list" key is missing.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("content")
        private String mContent;
        /**
         * Creation time is kept as raw text and never parsed here.
         */
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("ticket_id")
        private String mTicketId;

        /**
         * The only constructor; with no no-argument constructor and no InstanceCreator registered,
         * Gson allocates entries without running it, so a parsed entry gets its name only from the
         * "name" key.
         */
        public ListBean(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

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

        public String getTicketId() {
            return mTicketId;
        }

        public void setTicketId(String ticketId) {
            mTicketId = ticketId;
        }
    }
}
