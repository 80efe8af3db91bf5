/*
 * Holds one contact row for the export and delete list. The constructor fills every text field
 * once, and setSelected is the only setter, so the tick state is the only value that changes
 * afterwards.
 */
package com.brisatia.qmppro.ui.card_detail.operation;

/**
 * One contact in the export / delete list, taken from a card, an entrust entry or a friend, with
 * whether the user has ticked it.
 */
public class CardExportBean {
    private String mImgUrl;
    private String mName;
    private String mProduct;
    private String mPosition;
    private String mTelPhone;
    private String mWechat;
    private String mMail;
    private String mCompany;
    private String mDetail;
    private String mId;
    private String mBackUrl;
    /**
     * Starts false because the constructor does not set it, so every new row begins unticked until
     * setSelected(true) is called.
     */
    private boolean mSelected;

    /**
     * Takes eleven strings in a fixed order. Swapping two of them, such as telPhone and wechat,
     * still compiles but stores each value in the wrong field.
     */
    public CardExportBean(String imgUrl, String name, String product, String position, String telPhone,
                          String wechat, String mail, String company, String detail, String id, String backUrl) {
        mImgUrl = imgUrl;
        mName = name;
        mProduct = product;
        mPosition = position;
        mTelPhone = telPhone;
        mWechat = wechat;
        mMail = mail;
        mCompany = company;
        mDetail = detail;
        mId = id;
        mBackUrl = backUrl;
    }

    public String getName() {
        return mName;
    }

    public String getProduct() {
        return mProduct;
    }

    public String getPosition() {
        return mPosition;
    }

    public String getTelPhone() {
        return mTelPhone;
    }

    public String getMail() {
        return mMail;
    }

    public String getCompany() {
        return mCompany;
    }

    public String getId() {
        return mId;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
