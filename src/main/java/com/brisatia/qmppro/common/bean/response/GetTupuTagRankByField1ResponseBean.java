/*
 * Flat tag rank entry parsed by Gson: tag name, tag id, hot_num, hot_index, hot_change and count,
 * all kept as strings with no fallback, so absent keys read as null. It is the element type of the
 * list in GetTupuByField2ResponseBean and of the nested list in
 * GetTupuTagRankByField2ResponseBean.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetTupuTagRankByField1ResponseBean implements Serializable {

    @SerializedName("tag")
    private String tag;
    @SerializedName("hot_num")
    private String hotNum;
    @SerializedName("tag_id")
    private String tagId;
    @SerializedName("hot_index")
    private String hotIndex;
    /**
     * hot_change is held as text, so any sign or unit the server sends is kept exactly as
     * received.
     */
    @SerializedName("hot_change")
    private String hotChange;
    @SerializedName("count")
    private String count;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getHotNum() {
        return hotNum;
    }

    public void setHotNum(String hotNum) {
        this.hotNum = hotNum;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getHotIndex() {
        return hotIndex;
    }

    public void setHotIndex(String hotIndex) {
        this.hotIndex = hotIndex;
    }

    public String getHotChange() {
        return hotChange;
    }

    public void setHotChange(String hotChange) {
        this.hotChange = hotChange;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
