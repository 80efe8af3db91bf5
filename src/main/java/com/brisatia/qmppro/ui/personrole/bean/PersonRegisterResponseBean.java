package com.brisatia.qmppro.ui.personrole.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The companies a person is registered with, and how many there are in all.
 */
public class PersonRegisterResponseBean {
    @SerializedName("count")
    private int count;
    @SerializedName("list")
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One company row, drawn by PersonRoleAdapter.
     */
    public static class ListBean extends RoleBaseBean {
    }
}
