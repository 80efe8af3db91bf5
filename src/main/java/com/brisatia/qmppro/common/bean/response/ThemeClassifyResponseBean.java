/*
 * Holds the theme categories Gson reads from JSON: "list" fills mList, and each ListBean has a
 * name and an int type. The screen marks entries through isSelected, which is false on each
 * freshly parsed entry until setSelected changes it.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of the theme classification: the categories listed left of the themes.
public class ThemeClassifyResponseBean implements Serializable {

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
        /**
         * An int, so a missing or null "type" key leaves 0 rather than null; compare it with ints.
         */
        @SerializedName("type")
        private int mType;
        // Category picked on screen; not sent by the server.
        private boolean isSelected;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public int getType() {
            return mType;
        }

        public void setType(int type) {
            mType = type;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
