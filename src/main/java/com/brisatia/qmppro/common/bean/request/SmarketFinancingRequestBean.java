/*
 * Carries event and country strings plus page and num ints on top of BaseRequestBean, with Gson
 * keys taken from each annotation.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SmarketFinancingRequestBean extends BaseRequestBean{

    //投融资
    @SerializedName("event")
    private String event;

    @SerializedName("country")
    private String country;

    @SerializedName("page")
    private int page;

    @SerializedName("num")
    private int mNum;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        this.mNum = num;
    }

    /**
     * Both string getters return "" in place of null; setEvent also stores "" for null, while
     * setCountry keeps a null that only its getter hides.
     */
    public String getEvent() {
        return event == null ? "" : event;
    }

    public void setEvent(String event) {
        this.event = event == null ? "" : event;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
