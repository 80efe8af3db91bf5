/*
 * Holds one named option with a 0/1 selected flag, filled either by Gson or by code building an
 * option list.
 */
package com.brisatia.qmppro.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowUserHangyeResponseBean implements Serializable {
    @SerializedName("name")
    private String mName;
    @SerializedName("selected")
    private int mSelected = 0;

    public ShowUserHangyeResponseBean() {
    }

    public ShowUserHangyeResponseBean(String name, String hangye) {
        mName = name;
        // TextUtils.equals is null-safe, so ("A", "A") gives 1, ("A", "B") gives 0, and two nulls
        // also give 1.
        mSelected = TextUtils.equals(name, hangye) ? 1 : 0;
    }

    public ShowUserHangyeResponseBean(String name, int selected) {
        mName = name;
        mSelected = selected;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public int getSelected() {
        return mSelected;
    }

    public void setSelected(int selected) {
        mSelected = selected;
    }
}
