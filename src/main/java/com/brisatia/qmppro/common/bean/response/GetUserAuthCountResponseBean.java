/*
 * Gson target holding per-user counters as ints: jg, deliverbp, entrust, seach, baogao and zhuanji
 * counts, plus separate left_ values for the deliverbp and entrust counters.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class GetUserAuthCountResponseBean {
    /**
     * Every field is a primitive int, so a key that is missing from the JSON or sent as null
     * leaves 0, which cannot be told apart from a real zero. A value that is neither a number nor
     * a numeric string makes Gson fail the whole parse.
     */
    @SerializedName("jg_count")
    private int jgCount;
    @SerializedName("deliverbp_count")
    private int deliverbpCount;
    @SerializedName("entrust_count")
    private int entrustCount;
    /**
     * The JSON key is spelled seach_count, so the annotation must keep that spelling for the value
     * to be read.
     */
    @SerializedName("seach_count")
    private int seachCount;
    @SerializedName("baogao_count")
    private int baogaoCount;
    @SerializedName("zhuanji_count")
    private int zhuanjiCount;
    @SerializedName("left_deliverbp_count")
    private int leftDeliverbpCount;
    @SerializedName("left_entrust_count")
    private int leftEntrustCount;

    public int getJgCount() {
        return jgCount;
    }

    public void setJgCount(int jgCount) {
        this.jgCount = jgCount;
    }

    public int getZhuanjiCount() {
        return zhuanjiCount;
    }

    public void setZhuanjiCount(int zhuanjiCount) {
        this.zhuanjiCount = zhuanjiCount;
    }

    public int getBaogaoCount() {
        return baogaoCount;
    }

    public void setBaogaoCount(int baogaoCount) {
        this.baogaoCount = baogaoCount;
    }

    public int getSeachCount() {
        return seachCount;
    }

    public void setSeachCount(int seachCount) {
        this.seachCount = seachCount;
    }

    public int getEntrustCount() {
        return entrustCount;
    }

    public void setEntrustCount(int entrustCount) {
        this.entrustCount = entrustCount;
    }

    public int getDeliverbpCount() {
        return deliverbpCount;
    }

    public void setDeliverbpCount(int deliverbpCount) {
        this.deliverbpCount = deliverbpCount;
    }

    public int getLeftEntrustCount() {
        return leftEntrustCount;
    }

    public void setLeftEntrustCount(int leftEntrustCount) {
        this.leftEntrustCount = leftEntrustCount;
    }

    public int getLeftDeliverbpCount() {
        return leftDeliverbpCount;
    }

    public void setLeftDeliverbpCount(int leftDeliverbpCount) {
        this.leftDeliverbpCount = leftDeliverbpCount;
    }
}
