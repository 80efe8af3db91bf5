/*
 * Holds one group of news-flash items for the grouped list: a header string, an optional footer
 * string and the list of child items. The two-argument constructor leaves the footer null, and the
 * no-argument one leaves every field null. The getters hand back the stored list reference, so a
 * caller that edits the returned list changes this group.
 */
package com.brisatia.qmppro.ui.main.homenews.child.flash;

import com.brisatia.qmppro.common.bean.response.NewsFlashResponseBean;

import java.util.List;

public class FlashGroupBean {
 
    private String header;
    private String footer;
    private List<NewsFlashResponseBean.ListBeanX.ListBean> children;
 
    public FlashGroupBean(String header, String footer, List<NewsFlashResponseBean.ListBeanX.ListBean> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    public FlashGroupBean(String header, List<NewsFlashResponseBean.ListBeanX.ListBean> children) {
        this.header = header;
        this.children = children;
    }

    public FlashGroupBean() {
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public List<NewsFlashResponseBean.ListBeanX.ListBean> getChildren() {
        return children;
    }

    public void setChildren(List<NewsFlashResponseBean.ListBeanX.ListBean> children) {
        this.children = children;
    }
}
