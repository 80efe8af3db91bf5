/*
 * Pairs a group title with the option beans listed under it; both can be replaced after
 * construction.
 */
package com.brisatia.qmppro.common.components.filterview.top;

import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

/**
 * One group of a TopFilterView: its title and its options (selected 1 when picked).
 */
public class TopFilterBean {
    private String title;
    private List<ShowUserHangyeResponseBean> list;

    public TopFilterBean(String title, List<ShowUserHangyeResponseBean> list) {
        this.title = title;
        // The list is stored as given, not copied, so picks set on its beans show through getList.
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ShowUserHangyeResponseBean> getList() {
        return list;
    }

    public void setList(List<ShowUserHangyeResponseBean> list) {
        this.list = list;
    }
}
