package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Reply of the Region/*Region calls: regions in up to three levels, cached as JSON for the area filter.
public class RegionListResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBeanX> mList;

    public List<ListBeanX> getList() {
        return mList;
    }

    public void setList(List<ListBeanX> list) {
        mList = list;
    }

    // A first-level region.
    public static class ListBeanX {

        @SerializedName("name")
        private String mName;
        @SerializedName("list")
        private List<ListBean> mList;
        // Selection of the filter, kept with the cached JSON.
        private int mSelectedPosition;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        /**
         * Never null: a region without sub-regions gets an empty list, stored in this bean.
         */
        public List<ListBean> getList() {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            return mList;
        }

        public void setList(List<ListBean> list) {
            mList = list;
        }

        public int getSelectedPosition() {
            return mSelectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            mSelectedPosition = selectedPosition;
        }

        // A second-level region; its sub-regions are plain names.
        public static class ListBean {

            @SerializedName("name")
            private String mName;
            @SerializedName("list")
            private List<String> mList;

            public String getName() {
                return mName;
            }

            public void setName(String name) {
                mName = name;
            }

            /**
             * Never null: a region without sub-regions gets an empty list, stored in this bean.
             */
            public List<String> getList() {
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                return mList;
            }

            public void setList(List<String> list) {
                mList = list;
            }
        }
    }
}
