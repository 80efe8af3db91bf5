/*
 * Holds one header cell: a title, an integer state that StockTopAdapter reads to choose the icon,
 * and a value string. The SerializedName annotations map these fields to the Gson keys "title",
 * "state" and "value", and the class implements Serializable so it can go through Java
 * serialization.
 */
package com.brisatia.qmppro.ui.stock;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StockTopBean implements Serializable {
    @SerializedName("title")
    private String mTitle;
    @SerializedName("state")
    private int mState;
    @SerializedName("value")
    private String mValue;

    public StockTopBean(String title, int state, String value) {
        mTitle = title;
        mState = state;
        mValue = value;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
