package com.brisatia.qmppro.ui.search.beans;

/**
 * A "title" row of a search list: a text on the left and an optional one on the right (null hides
 * it).
 */
public class SearchOther extends SearchResult {
    private String leftString;
    private String rightString;

    public SearchOther(String leftString, String rightString) {
        super("title", null, null);
        this.leftString = leftString;
        this.rightString = rightString;
    }

    public String getLeftString() {
        return leftString;
    }

    public String getRightString() {
        return rightString;
    }
}
