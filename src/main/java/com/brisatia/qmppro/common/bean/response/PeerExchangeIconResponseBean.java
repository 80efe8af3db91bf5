package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of CompanyDetail/peerExchangeIcon and AgencyDetail/peerExchangeIcon: avatars of the peers
// open to an exchange.
public class PeerExchangeIconResponseBean implements Serializable {

    // Avatar links.
    @SerializedName("icon_list")
    private List<String> mIconList;

    public List<String> getIconList() {
        return mIconList;
    }

    public void setIconList(List<String> iconList) {
        mIconList = iconList;
    }
}
