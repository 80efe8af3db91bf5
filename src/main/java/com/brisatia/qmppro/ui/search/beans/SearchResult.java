package com.brisatia.qmppro.ui.search.beans;

/**
 * One row of a search list: its type ("title", "company", "jigou", "person" or "author"), icon,
 * name and the detail link that opens it.
 */
public class SearchResult {
    private String type;
    private String icon;
    private String name;
    private String detail;

    public SearchResult(String type, String icon, String name) {
        this.type = type;
        this.icon = icon;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
