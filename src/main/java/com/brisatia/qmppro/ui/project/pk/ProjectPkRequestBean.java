package com.brisatia.qmppro.ui.project.pk;

import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.google.gson.annotations.SerializedName;

/**
 * Request of the project comparison: the tickets of the projects compared.
 */
public class ProjectPkRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
