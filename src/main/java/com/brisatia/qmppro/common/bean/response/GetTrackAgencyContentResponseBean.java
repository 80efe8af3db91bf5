/*
 * Gson target for a counted list of TrackAllBean items. count is an int, so an absent key leaves
 * 0, and getList returns null when list is absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.qmppro.ui.track_all.TrackAllBean;

import java.io.Serializable;
import java.util.List;

public class GetTrackAgencyContentResponseBean implements Serializable {
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<TrackAllBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    public List<TrackAllBean> getList() {
        return mList;
    }

    public void setList(List<TrackAllBean> mList) {
        this.mList = mList;
    }
}
