/*
 * Holds a single service_id String, which the getter and setter pass through without any null
 * handling.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ServiceDetailRequestBean extends BaseRequestBean {
    @SerializedName("service_id")
    private String mServiceId;

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }
}
