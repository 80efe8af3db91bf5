/*
 * Gson model of one report from the server. Each field maps to a JSON key through @SerializedName,
 * and every server field is kept as a String, even counts and sizes. ReportAdapter parses
 * read_count_program as an integer, shows size beside the name and reformats update_time.
 * ReportChildFragment sends id, url and name on to the PDF screen.
 */
package com.brisatia.qmppro.ui.report.adapter;

import com.google.gson.annotations.SerializedName;

public class ReportItem {

    /**
     * The id and url go to the PDF screen as the "pdf_id" and "pdf_url" extras.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("name")
    private String mName;
    @SerializedName("report_source")
    private String mReportSource;
    @SerializedName("report_date")
    private String mReportDate;
    /**
     * Passed through DateUtils.formatDashToPoint before it is shown.
     */
    @SerializedName("update_time")
    private String mUpdateTime;
    /**
     * Shown as text inside full-width parentheses after the name, without being parsed.
     */
    @SerializedName("size")
    private String mSize;
    @SerializedName("page_num")
    private String mPageNum;
    @SerializedName("hangye")
    private String mHangye;
    @SerializedName("read_count")
    private String mReadCount;
    /**
     * Parsed with Integer.valueOf by ReportAdapter, so a missing or non-numeric value there throws
     * instead of hiding the count.
     */
    @SerializedName("read_count_program")
    private String mReadCountProgram;
    @SerializedName("collect_flag")
    private String mCollectFlag;
    @SerializedName("filetype")
    private String mFiletype;
    @SerializedName("fileid")
    private String mFileid;
    private boolean isDownLoad;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getReportSource() {
        return mReportSource;
    }

    public void setReportSource(String reportSource) {
        mReportSource = reportSource;
    }

    public String getReportDate() {
        return mReportDate;
    }

    public void setReportDate(String reportDate) {
        mReportDate = reportDate;
    }

    public String getUpdateTime() {
        return mUpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        mUpdateTime = updateTime;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public String getPageNum() {
        return mPageNum;
    }

    public void setPageNum(String pageNum) {
        mPageNum = pageNum;
    }

    public String getHangye() {
        return mHangye;
    }

    public void setHangye(String hangye) {
        mHangye = hangye;
    }

    public String getReadCount() {
        return mReadCount;
    }

    public void setReadCount(String readCount) {
        mReadCount = readCount;
    }

    public String getReadCountProgram() {
        return mReadCountProgram;
    }

    public void setReadCountProgram(String readCountProgram) {
        mReadCountProgram = readCountProgram;
    }

    public String getCollectFlag() {
        return mCollectFlag;
    }

    public void setCollectFlag(String collectFlag) {
        mCollectFlag = collectFlag;
    }

    public String getFiletype() {
        return mFiletype;
    }

    public void setFiletype(String mFiletype) {
        this.mFiletype = mFiletype;
    }

    public String getFileid() {
        return mFileid;
    }

    public void setFileid(String mFileid) {
        this.mFileid = mFileid;
    }

    public boolean isDownLoad() {
        return isDownLoad;
    }

    public void setDownLoad(boolean down) {
        isDownLoad = down;
    }
}
