/*
 * Carries one card's display data together with the ids needed to open its detail. The
 * constructors set the type, image, contact fields, detail and id. Only the twelve-argument form
 * sets backUrl. agency, personId and entrueName come only through setters and stay null until set.
 * The type, image, product, detail and backUrl have no setters, so they are fixed once the object
 * is built.
 */
package com.brisatia.qmppro.ui.minecard;

import com.brisatia.qmppro.common.utils.Constants;

import java.io.Serializable;

/**
 * A business card as the card screens show it, from an uploaded card or an entrusted contact;
 * handed to the card detail as "intent_card_detail_data".
 */
public class CardItemBean implements Serializable {
    /**
     * Has no setter, so it stays null on a bean made with the no-argument constructor.
     */
    private Constants.CardItemType cardItemType;
    private String imageUrl;
    private String name;
    /**
     * The entrusted project of a product contact, "" for the other kinds.
     */
    private String product;
    private String position;
    private String telPhone;
    private String weChat;
    private String mail;
    private String company;
    private String detail;
    private String id;
    private String backUrl;
    private String agency;
    private String personId;
    /**
     * What the contact was entrusted for: the project, agency or the person's company.
     */
    private String entrueName;

    /**
     * Leaves every field null; afterwards only the settable fields can be filled, so the type,
     * image, product, detail and back image stay null.
     */
    public CardItemBean() {
    }

    /**
     * Sets eleven fields in argument order; backUrl, agency, personId and entrueName stay null.
     */
    public CardItemBean(Constants.CardItemType cardItemType, String imageUrl, String name, String product,
                        String position, String telPhone, String weChat, String mail, String company,
                        String detail, String id) {
        this.cardItemType = cardItemType;
        this.imageUrl = imageUrl;
        this.name = name;
        this.product = product;
        this.position = position;
        this.telPhone = telPhone;
        this.weChat = weChat;
        this.mail = mail;
        this.company = company;
        this.detail = detail;
        this.id = id;
    }

    /**
     * An uploaded card, which may also have a back image.
     */
    public CardItemBean(Constants.CardItemType cardItemType, String imageUrl, String name, String product,
                        String position, String telPhone, String weChat, String mail, String company,
                        String detail, String id, String backUrl) {
        // Runs the eleven-argument constructor first, so the only extra field is backUrl.
        this(cardItemType, imageUrl, name, product, position, telPhone, weChat, mail, company, detail, id);
        this.backUrl = backUrl;
    }

    public Constants.CardItemType getCardItemType() {
        return cardItemType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProduct() {
        return product;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getEntrueName() {
        return entrueName;
    }

    public void setEntrueName(String entrueName) {
        this.entrueName = entrueName;
    }
}
