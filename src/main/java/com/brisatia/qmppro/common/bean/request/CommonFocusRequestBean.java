/*
 * Describes a focus request for Gson: project, type, follow_id, work_flow and ticket fields with
 * pass-through accessors, plus five public FOCUS_TYPE_ String constants.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CommonFocusRequestBean extends BaseRequestBean {

    /**
     * These are plain String constants, and setType accepts any string, so nothing in this class
     * limits type to these five values.
     */
    public static final String FOCUS_TYPE_AGENCY = "jigou";
    public static final String FOCUS_TYPE_USER = "user";
    public static final String FOCUS_TYPE_PERSON = "person";

    public static final String FOCUS_TYPE_PRODUCT = "product";
    public static final String FOCUS_TYPE_THEME = "theme";

    @SerializedName("project")
    private String project;
    @SerializedName("type")
    private String type;
    /**
     * Named mFollowId, unlike its unprefixed neighbours, but still serialized under follow_id.
     */
    @SerializedName("follow_id")
    private String mFollowId;
    /**
     * An int that starts at 0, so work_flow appears in the JSON even when setWorkFlow is never
     * called.
     */
    @SerializedName("work_flow")
    private int workFlow;
    @SerializedName("ticket")
    private String ticket;

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWorkFlow() {
        return workFlow;
    }

    public void setWorkFlow(int workFlow) {
        this.workFlow = workFlow;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getFollowId() {
        return mFollowId;
    }

    public void setFollowId(String mFollowId) {
        this.mFollowId = mFollowId;
    }
}
