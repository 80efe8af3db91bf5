package com.brisatia.qmppro.ui.detail.securities;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * A price line ready for the chart: the y range, the points and the date label of each point.
 */
public class TrendBean {
    private float mMinY;
    private float mMaxY;
    private List<Entry> mYVals;
    private List<String> mPostData;

    public TrendBean(float minY, float maxY, List<Entry> yVals, List<String> postData) {
        mMinY = minY;
        mMaxY = maxY;
        mYVals = yVals;
        mPostData = postData;
    }

    public float getMinY() {
        return mMinY;
    }

    public float getMaxY() {
        return mMaxY;
    }

    public List<Entry> getyVals() {
        return mYVals;
    }

    public List<String> getPostData() {
        return mPostData;
    }
}
