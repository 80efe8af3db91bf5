package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of announcements of all companies, in the form of the company announcement list.
 */
public class GetAnnouncementListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ShowCompanyAnnouncementResponseBean.ListBean> mList;

    public List<ShowCompanyAnnouncementResponseBean.ListBean> getList() {
        return mList;
    }

    public void setList(List<ShowCompanyAnnouncementResponseBean.ListBean> list) {
        mList = list;
    }
}
