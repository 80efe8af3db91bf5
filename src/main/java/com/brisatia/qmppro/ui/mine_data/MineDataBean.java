/*
 * Holds the profile as plain get and set pairs and is Serializable, so the whole object can travel
 * as one extra. Nothing here checks or defaults a value: each field reads back exactly what was
 * set, and any field never set reads as null.
 */
package com.brisatia.qmppro.ui.mine_data;

import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's own profile as the profile editor shows it, copied from the person detail reply and
 * handed to the editor as the "mine_data_data" argument.
 */
public class MineDataBean implements Serializable {
    private String card;
    private String company;
    private String email;
    private String headUrl;
    private String name;
    private String phone;
    private String position;
    /**
     * The description of the first work entry, "" when there is none.
     */
    private String desc;
    private String ticket;
    private String weChat;
    /**
     * Holds the full work history, while desc keeps only the first entry's description.
     * Serializing this bean also serializes this list and its entries, so they must be
     * Serializable too.
     */
    private List<PersonDetailResponseBean.ListBean.WorkExpBean> mWorkExpBean;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show through this
     * bean.
     */
    public List<PersonDetailResponseBean.ListBean.WorkExpBean> getmWorkExpBean() {
        return mWorkExpBean;
    }

    /**
     * Keeps the caller's list by reference; the m prefix stays in both accessor names.
     */
    public void setmWorkExpBean(List<PersonDetailResponseBean.ListBean.WorkExpBean> mWorkExpBean) {
        this.mWorkExpBean = mWorkExpBean;
    }
}
