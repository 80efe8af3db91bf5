/*
 * Holds the data for one summary card. It is filled only through setters, so every field is null
 * until it is set. Both lists are kept as the references passed in, not copied.
 */
package com.brisatia.qmppro.ui.event_analysis;

import java.util.List;

/**
 * One summary card: its name, count, change ratio (bili) and the monthly values drawn in its
 * small line chart.
 */
public class AnalysisSummaryBean {
    private String mName;
    private String mCount;
    private String mBili;
    private List<String> mMonths;
    private List<String> mCountList;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public String getBili() {
        return mBili;
    }

    public void setBili(String bili) {
        mBili = bili;
    }

    public List<String> getMonths() {
        return mMonths;
    }

    public void setMonths(List<String> months) {
        mMonths = months;
    }

    public List<String> getCountList() {
        return mCountList;
    }

    public void setCountList(List<String> countList) {
        mCountList = countList;
    }
}
