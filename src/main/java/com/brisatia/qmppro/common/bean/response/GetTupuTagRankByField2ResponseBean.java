/*
 * Tag rank entry with the same six string fields as GetTupuTagRankByField1ResponseBean plus a list
 * of such entries, so one response forms a two-level tree: this parent tag and its child tags. The
 * child type has no list field, so nesting stops at the second level. All getters return raw
 * values with no fallback.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTupuTagRankByField2ResponseBean implements Serializable {

    @SerializedName("tag")
    private String tag;
    @SerializedName("hot_num")
    private String hotNum;
    @SerializedName("tag_id")
    private String tagId;
    @SerializedName("hot_index")
    private String hotIndex;
    @SerializedName("hot_change")
    private String hotChange;
    @SerializedName("count")
    private String count;
    /**
     * Null when the JSON has no list key, while an empty JSON array gives an empty list, so
     * callers should check for both cases.
     */
    @SerializedName("list")
    private List<GetTupuTagRankByField1ResponseBean> list;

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

    public List<GetTupuTagRankByField1ResponseBean> getList() {
        return list;
    }

    public void setList(List<GetTupuTagRankByField1ResponseBean> list) {
        this.list = list;
    }

}
