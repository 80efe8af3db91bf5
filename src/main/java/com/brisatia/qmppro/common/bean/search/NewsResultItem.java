package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

/**
 * A news row in the search list. The link is kept as the detail.
 */
public class NewsResultItem extends SearchResultItem {
    //来源
    private String source;
    //发布日期
    private String date;
    private String newsId;

    /**
     * Title, highlight string, detail and icon go to the parent; its other text fields are empty
     * strings.
     */
    public NewsResultItem(String title, String highLightString, String detail, String iconUrl, String source, String date, String newsId) {
        super(Constants.SearchType.SEARCH_NEWS, iconUrl, title, "", "", "", "", "", "", highLightString, detail, "");
        this.source = source;
        this.date = date;
        this.newsId = newsId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
