package com.brisatia.qmppro.wxapi.bean;

import java.io.Serializable;

/**
 * An order to pay in WeChat: the merchant, the prepaid order the server opened, the package
 * value and the time of the request in seconds.
 */
public class WXPayBean implements Serializable {
    private String partnerid;
    private String prepayid;
    private String package_value;
    private String timestamp;

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackage_value() {
        return package_value;
    }

    public void setPackage_value(String package_value) {
        this.package_value = package_value;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
