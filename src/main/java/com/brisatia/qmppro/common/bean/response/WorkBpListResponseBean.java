/*
 * Holds one page of the user's business plans as Gson maps it from JSON: "list" fills mList with
 * ListBean rows carrying id, name, size and link strings. Each row also keeps an isSelected flag,
 * false after parsing, which the selection screen changes through setSelected and reads with
 * isSelected.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of BP/workBPList: one page of the user's business plans.
public class WorkBpListResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        /**
         * bp_id string that identifies the plan.
         */
        @SerializedName("bp_id")
        private String mBpId;
        @SerializedName("bp_name")
        private String mBpName;
        /**
         * Size as the server's text, so any unit is part of the string; parse it before comparing
         * sizes.
         */
        @SerializedName("bp_size")
        private String mBpSize;
        @SerializedName("bp_link")
        private String mBpLink;
        // Picked on the selection screen; not sent by the server.
        private boolean isSelected;

        public String getBpId() {
            return mBpId;
        }

        public void setBpId(String bpId) {
            mBpId = bpId;
        }

        public String getBpName() {
            return mBpName;
        }

        public void setBpName(String bpName) {
            mBpName = bpName;
        }

        public String getBpSize() {
            return mBpSize;
        }

        public void setBpSize(String bpSize) {
            mBpSize = bpSize;
        }

        public String getBpLink() {
            return mBpLink;
        }

        public void setBpLink(String bpLink) {
            mBpLink = bpLink;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
