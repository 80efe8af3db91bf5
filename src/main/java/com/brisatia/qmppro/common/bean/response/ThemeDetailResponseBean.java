/*
 * Maps one theme's detail response onto Java fields through Gson, binding id, name, icon, desc,
 * ticket, image URL and focus data to their JSON keys. The getters add no defaults, so a missing
 * key reads back as null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThemeDetailResponseBean implements Serializable {

    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("icon")
    private String mIcon;
    /**
     * Bound to the desc key by the annotation, so renaming the field keeps parsing intact.
     */
    @SerializedName("desc")
    private String mDesc;
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("img_url")
    private String mImgUrl;
    /**
     * The focus count and focus status are both strings. A caller that shows or toggles them has
     * to parse the text and handle null itself.
     */
    @SerializedName("focus_count")
    private String mFocusCount;
    @SerializedName("focus_status")
    private String mFocusStatus;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public String getFocusCount() {
        return mFocusCount;
    }

    public void setFocusCount(String focusCount) {
        mFocusCount = focusCount;
    }

    public String getFocusStatus() {
        return mFocusStatus;
    }

    public void setFocusStatus(String focusStatus) {
        mFocusStatus = focusStatus;
    }
}
