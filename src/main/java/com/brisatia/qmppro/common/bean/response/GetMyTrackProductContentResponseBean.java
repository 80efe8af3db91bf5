/*
 * Carries an is_track string and a TrackAllBean list read by Gson.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.qmppro.ui.track_all.TrackAllBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMyTrackProductContentResponseBean implements Serializable {

    @SerializedName("is_track")
    private String mIsTrack;
    @SerializedName("list")
    private List<TrackAllBean> mList;

    public String getIsTrack() {
        return mIsTrack;
    }

    public void setIsTrack(String isTrack) {
        this.mIsTrack = isTrack;
    }

    /**
     * Lazily stores an empty ArrayList when none is set, so repeated calls return the same list
     * and items added to it persist; setList(null) resets this.
     */
    public List<TrackAllBean> getList() {
        if (mList == null){
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<TrackAllBean> list) {
        this.mList = list;
    }

}
