/*
 * Maps a name and channel_id pair through Gson and, unlike its neighbours, does not implement
 * Serializable.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class ThemeListResponseBean {

    /**
     * name : 8强赛
     * channel_id : 1
     */

    @SerializedName("name")
    private String mName;
    @SerializedName("channel_id")
    private String mChannelId;

    public ThemeListResponseBean(){

    }

    /**
     * Lets callers build an entry with only a name. Its channel id then reads back as an empty
     * string through the null-safe getter.
     */
    public ThemeListResponseBean(String name) {
        this.mName = name;
    }

    public String getName() {
        return null == mName ? "" : mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getChannelId() {
        return null == mChannelId ? "" : mChannelId;
    }

    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }
}
