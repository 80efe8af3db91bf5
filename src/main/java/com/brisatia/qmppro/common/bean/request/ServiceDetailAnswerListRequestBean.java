/*
 * Carries one service_id String. It has the same shape as ServiceDetailRequestBean but is a
 * separate type.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ServiceDetailAnswerListRequestBean extends BaseRequestBean {
    @SerializedName("service_id")
    private String mServiceId;

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }
}
