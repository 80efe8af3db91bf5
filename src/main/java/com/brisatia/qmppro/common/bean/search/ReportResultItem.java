/*
 * Builds a report row for the search list on top of SearchResultItem. The constructor passes
 * SEARCH_REPORT, the report name and the highlight string to the parent. It keeps source, time,
 * size, url, collection state and id in its own fields. The parent's other slots, icon and detail
 * included, receive empty strings, so a screen reading the report must use these fields.
 */
package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

/**
 * A report row in the search list. The report name is kept in the parent's name.
 */
public class ReportResultItem extends SearchResultItem {
    //来源
    private String source;
    //发布时间
    private String time;
    //文件大小
    private String size;
    /**
     * Report file address, kept here because the parent's detail slot is passed an empty string.
     */
    private String url;
    //是否已收藏
    private boolean isCollect;
    //报告id
    private String id;

    public ReportResultItem(String name, String source, String time, String size, String url, boolean isCollect, String id, String highLightString) {
        super(Constants.SearchType.SEARCH_REPORT, "", "", name, "", "", "", "", "", highLightString, "", "");
        this.source = source;
        this.time = time;
        this.size = size;
        this.url = url;
        // Collection state starts as the caller passed it; setCollect changes it later, for
        // example after the user collects or uncollects.
        this.isCollect = isCollect;
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
