/*
 * Holds ticket, allocation_unionid and remark strings on top of BaseRequestBean, with plain
 * getters and setters.
 */
package com.brisatia.qmppro.common.bean.request;

public class SubmitAllocationProjectRequestBean extends BaseRequestBean {
    /**
     * These fields carry no SerializedName, so under Gson's default naming the JSON keys are the
     * field names as written.
     */
    private String ticket;
    private String allocation_unionid;
    private String remark;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getAllocation_unionid() {
        return allocation_unionid;
    }

    public void setAllocation_unionid(String allocation_unionid) {
        this.allocation_unionid = allocation_unionid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
