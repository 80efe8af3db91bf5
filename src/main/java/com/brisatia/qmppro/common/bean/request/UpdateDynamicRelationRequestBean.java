/*
 * Request body naming one ticket together with three String values, product, agency and person,
 * each under its own JSON key and each set independently.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateDynamicRelationRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    /**
     * Each of product, agency and person holds one String; the bean applies no format to it, so
     * whatever the caller sets is sent as is.
     */
    @SerializedName("product")
    private String mProduct;

    @SerializedName("agency")
    private String mAgency;

    @SerializedName("person")
    private String mPerson;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public String getAgency() {
        return mAgency;
    }

    public void setAgency(String agency) {
        mAgency = agency;
    }

    public String getPerson() {
        return mPerson;
    }

    public void setPerson(String person) {
        mPerson = person;
    }
}
