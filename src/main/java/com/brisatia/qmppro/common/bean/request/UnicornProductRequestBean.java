/*
 * Carries ticket and unicorn strings and page and num ints on top of BaseRequestBean, each mapped
 * by Gson to its annotated key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UnicornProductRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String ticket;
    @SerializedName("unicorn")
    private String unicorn;
    @SerializedName("page")
    private int page;
    @SerializedName("num")
    private int num;


    /**
     * The string getters turn null into "", but Gson reads the fields, so an unset ticket or
     * unicorn is still null there; an unset page or num is 0.
     */
    public String getTicket() {
        return ticket == null? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getUnicorn() {
        return unicorn == null ? "" : unicorn;
    }

    public void setUnicorn(String unicorn) {
        this.unicorn = unicorn;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
