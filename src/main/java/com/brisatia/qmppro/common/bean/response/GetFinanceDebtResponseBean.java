/*
 * Holds a title list and a data list of SecurtiesBean nested types, filled by Gson from the title
 * and list keys. Both lists are null when their keys are absent, and nothing here checks that
 * titles and rows line up.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.qmppro.ui.all_indicators.child_child.SecurtiesBean;

import java.io.Serializable;
import java.util.List;

public class GetFinanceDebtResponseBean implements Serializable {

    @SerializedName("title")
    private List<SecurtiesBean.TitleBean> mTitle;
    @SerializedName("list")
    private List<SecurtiesBean.ListBeanX> mList;

    public List<SecurtiesBean.TitleBean> getTitle() {
        return mTitle;
    }

    public void setTitle(List<SecurtiesBean.TitleBean> title) {
        this.mTitle = title;
    }

    public List<SecurtiesBean.ListBeanX> getList() {
        return mList;
    }

    public void setList(List<SecurtiesBean.ListBeanX> list) {
        this.mList = list;
    }
}
