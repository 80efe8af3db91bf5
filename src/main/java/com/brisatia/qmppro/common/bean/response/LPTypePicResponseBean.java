/*
 * Holds the Gson-parsed reply for an organization's LP-type pie, each ListBean a label and an int
 * count. Gson reads "count":2 or "count":"2" as 2, gives 0 for a missing key, and rejects
 * non-numeric text by failing the whole parse.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of AgencyDetail/LPTypePic: one pie slice per entry.
public class LPTypePicResponseBean implements Serializable {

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
        @SerializedName("count")
        private int mCount;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }
    }
}
