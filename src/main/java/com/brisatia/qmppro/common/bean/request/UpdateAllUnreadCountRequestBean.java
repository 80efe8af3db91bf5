/*
 * Sends one string under the alltype key on top of BaseRequestBean and offers constants a caller
 * can pass to setType.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateAllUnreadCountRequestBean extends BaseRequestBean {
    /**
     * ALL_TYPE joins the three single-type constants below with "|", in the order PUSH_TYPE,
     * ACTION_TYPE, PROJECT_TYPE.
     */
    public static final String ALL_TYPE = "新系统通知" + "|" + "动态互动通知" + "|" + "项目推荐通知";
    public static final String PUSH_TYPE = "新系统通知";
    public static final String ACTION_TYPE = "动态互动通知";
    public static final String PROJECT_TYPE = "项目推荐通知";
    @SerializedName("alltype")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
