package com.brisatia.qmppro.ui.atlas.trend;

/**
 * One bar row: a title, its count out of a total, an optional percent and an optional text shown
 * on the right in place of the count.
 */
public class AtlasBarBean {
    private String mTitle;
    private String mCount;
    private String mPercent;
    private String mTotal;
    private String mRightText;

    public AtlasBarBean(String title, String count, String percent, String total) {
        mTitle = title;
        mCount = count;
        mPercent = percent;
        mTotal = total;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getCount() {
        return mCount;
    }

    public String getPercent() {
        return mPercent;
    }

    public String getTotal() {
        return mTotal;
    }

    public String getRightText() {
        return mRightText;
    }

    public void setRightText(String rightText) {
        mRightText = rightText;
    }
}
