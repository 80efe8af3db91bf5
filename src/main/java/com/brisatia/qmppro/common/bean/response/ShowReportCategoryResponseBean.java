/*
 * Holds the report category list as Gson maps it from JSON. The "list" key fills mList with
 * ListBean entries, each with a display name, a category flag and a content category, all kept as
 * strings. A key missing from the reply leaves its field null, so check getList before iterating.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of the report category list; its entries are also cached as JSON for the report tabs.
public class ShowReportCategoryResponseBean implements Serializable {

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
         * Kept as the raw string from the JSON; nothing here parses or checks it.
         */
        @SerializedName("category_flag")
        private String mCategoryFlag;
        @SerializedName("content_category")
        private String mContentCategory;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getCategoryFlag() {
            return mCategoryFlag;
        }

        public void setCategoryFlag(String categoryFlag) {
            mCategoryFlag = categoryFlag;
        }

        public String getContentCategory() {
            return mContentCategory;
        }

        public void setContentCategory(String contentCategory) {
            mContentCategory = contentCategory;
        }
    }
}
