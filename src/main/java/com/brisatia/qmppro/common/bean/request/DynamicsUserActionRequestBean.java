/*
 * Holds action_type and activity_ticket strings plus an int action_flag. Gson maps them to JSON by
 * the annotation keys, not by the Java field names.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DynamicsUserActionRequestBean extends BaseRequestBean {

    @SerializedName("action_type")
    private String actionType;

    @SerializedName("activity_ticket")
    private String activityTicket;

    /**
     * As an int, action_flag reads 0 until setActionFlag is called, so a set value of 0 cannot be
     * told apart from a flag that was never set.
     */
    @SerializedName("action_flag")
    private int actionFlag;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActivityTicket() {
        return activityTicket;
    }

    public void setActivityTicket(String activityTicket) {
        this.activityTicket = activityTicket;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }
}
