package com.brisatia.qmppro.ui.detail.project.child.introduce;

/**
 * One grid cell: a title, its count as text ("0" draws it dimmed) and an icon resource.
 */
public class OperatingRiskBean {
    private String mTitle;
    private String mCount;
    private int mImgId;

    public OperatingRiskBean(String title, String count, int imgId) {
        mTitle = title;
        mCount = count;
        mImgId = imgId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getCount() {
        return mCount;
    }

    public int getImgId() {
        return mImgId;
    }
}
