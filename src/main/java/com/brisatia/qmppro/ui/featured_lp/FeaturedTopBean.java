package com.brisatia.qmppro.ui.featured_lp;

/**
 * One column title of the table's header strip.
 */
public class FeaturedTopBean {
    private String mTitle;

    public FeaturedTopBean(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
