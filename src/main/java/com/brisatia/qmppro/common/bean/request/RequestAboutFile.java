/*
 * Request body naming one ticket and a project type, with page and num for paging; Gson writes
 * mProjectType under the key project_type.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestAboutFile extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("project_type")
    private String mProjectType;

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    /**
     * These accessors are named after the JSON key rather than the field; renaming them does not
     * change the body, since the annotation on the field sets the key.
     */
    public String getProject_type() {
        return mProjectType;
    }

    public void setProject_type(String project_type) {
        mProjectType = project_type;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
