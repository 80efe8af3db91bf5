/*
 * Carries an is_track string and a TrackAllBean list from the is_track and list keys. Unlike
 * GetMyTrackProductContentResponseBean, getList returns null when the key is absent, so callers
 * must check it.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.qmppro.ui.track_all.TrackAllBean;

import java.io.Serializable;
import java.util.List;

public class GetMyTrackAgencyContentResponseBean implements Serializable {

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

    public List<TrackAllBean> getList() {
        return mList;
    }

    public void setList(List<TrackAllBean> list) {
        this.mList = list;
    }

}
