/*
 * Options that a caller fills in and passes through CommonActivity to the hosted fragment, where
 * they are readable as params. The class is passed as a Serializable extra and argument, so any
 * field added here must also be serializable. The host activity reads the fragment class, title,
 * header flag, right-hand label and request code.
 */
package com.brisatia.qmppro.common.components.ui;

import java.io.Serializable;

/**
 * 公共标题栏和跳转
 */

public class CommonToMeBuilder implements Serializable {
    /**
     * Raw Class; CommonActivity creates an instance of it reflectively, so it must be a
     * CommonFragment subclass with a no-argument constructor.
     */
    private Class FragmentClass;
    private String title;
    /**
     * Defaults to true, so the header bar is shown unless a caller turns it off.
     */
    private boolean hasTop = true;
    /**
     * Defaults to 1 and is used only by the toMeForResult launchers.
     */
    private int requestCode = 1;
    private int pageSize = 20;
    private int type = 0;
    private String searchWords = "";
    private boolean canLoadMore = true;
    private boolean hasTopHorizontalFilter = true;
    /**
     * Null by default, which keeps the header's right-hand text hidden.
     */
    private String rightFunction;
    private String tagName = "";
    private String ticket;
    private boolean isChain = false;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Class getFragmentClass() {
        return FragmentClass;
    }

    public void setFragmentClass(Class fragmentClass) {
        FragmentClass = fragmentClass;
    }

    public boolean isHasTop() {
        return hasTop;
    }

    public void setHasTop(boolean hasTop) {
        this.hasTop = hasTop;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public boolean isHasTopHorizontalFilter() {
        return hasTopHorizontalFilter;
    }

    public void setHasTopHorizontalFilter(boolean hasTopHorizontalFilter) {
        this.hasTopHorizontalFilter = hasTopHorizontalFilter;
    }

    public String getRightFunction() {
        return rightFunction;
    }

    public void setRightFunction(String rightFunction) {
        this.rightFunction = rightFunction;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public boolean isChain() {
        return isChain;
    }

    public void setChain(boolean chain) {
        isChain = chain;
    }
}
