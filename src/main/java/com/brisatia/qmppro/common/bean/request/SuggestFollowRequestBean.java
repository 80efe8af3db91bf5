/*
 * Holds num, page and project_type, all strings, on top of BaseRequestBean, each mapped by Gson to
 * its annotated key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SuggestFollowRequestBean extends BaseRequestBean {
    /**
     * num and page are Strings here, so Gson writes them as JSON strings, and when unset they stay
     * null rather than 0.
     */
    @SerializedName("num")
    private String mNum;

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        this.mNum = num;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        this.mPage = page;
    }

    @SerializedName("page")
    private String mPage;

    public String getProjectType() {
        return mProjectType;
    }

    public void setProjectType(String projectType) {
        this.mProjectType = projectType;
    }

    @SerializedName("project_type")
    private String mProjectType;

}
