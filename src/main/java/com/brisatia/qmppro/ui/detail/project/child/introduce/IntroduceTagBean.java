package com.brisatia.qmppro.ui.detail.project.child.introduce;

import java.io.Serializable;
import java.util.List;

/**
 * One tag row: its category title and the tags shown under it. Serializable so the row list can
 * be deep-copied.
 */
public class IntroduceTagBean implements Serializable {
    private String mTitle;
    private List<String> mList;

    public IntroduceTagBean(String title, List<String> list) {
        mTitle = title;
        mList = list;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<String> getList() {
        return mList;
    }

    public void setList(List<String> list) {
        mList = list;
    }
}
