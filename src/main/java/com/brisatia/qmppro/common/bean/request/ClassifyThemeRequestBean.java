/*
 * Request body pairing a name string with an int type; Gson writes them as name and type.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ClassifyThemeRequestBean extends BaseRequestBean {

    @SerializedName("name")
    private String mName;

    /**
     * An unset type goes out as 0.
     */
    @SerializedName("type")
    private int mType;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
