/*
 * Builds the body for publishing a post. It holds text content, an image list, a link made of
 * image, title and url strings, a release position, the anonymity settings and four association
 * strings. Gson writes each field under its annotated snake_case key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublishingDynamiscRequestBean extends BaseRequestBean {

    @SerializedName("content")
    private String mContent;

    /**
     * Gson writes the list as a JSON array of strings in list order. The setter stores the
     * caller's list reference, so any change to that list before serialization shows up in the
     * request.
     */
    @SerializedName("images")
    private List<String> mImages;

    /**
     * The three link fields are independent strings, and nothing here requires them to be set
     * together.
     */
    @SerializedName("link_img")
    private String mLinkImg;

    @SerializedName("link_title")
    private String mLinkTitle;

    @SerializedName("link_url")
    private String mLinkUrl;

    @SerializedName("release_position")
    private String mReleasePosition;

    /**
     * This is a primitive int, so it is always serialized, and a post that never calls
     * setAnonymous sends 0.
     */
    @SerializedName("anonymous")
    private int mAnonymous;

    /**
     * Left null when the post is not anonymous, so no degree is sent.
     */
    @SerializedName("anonymous_degree")
    private Integer mAnonymousDegree;

    /**
     * product, agency, person and industry are free strings sent under their own keys. Any left
     * null is omitted under Gson's default settings.
     */
    @SerializedName("product")
    private String mProduct;

    @SerializedName("agency")
    private String mAgency;

    @SerializedName("person")
    private String mPerson;

    @SerializedName("industry")
    private String mIndustry;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public List<String> getImages() {
        return mImages;
    }

    public void setImages(List<String> images) {
        mImages = images;
    }

    public String getLinkImg() {
        return mLinkImg;
    }

    public void setLinkImg(String linkImg) {
        mLinkImg = linkImg;
    }

    public String getLinkTitle() {
        return mLinkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        mLinkTitle = linkTitle;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public String getReleasePosition() {
        return mReleasePosition;
    }

    public void setReleasePosition(String releasePosition) {
        mReleasePosition = releasePosition;
    }

    public int getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(int anonymous) {
        mAnonymous = anonymous;
    }

    public Integer getAnonymousDegree() {
        return mAnonymousDegree;
    }

    public void setAnonymousDegree(Integer anonymousDegree) {
        mAnonymousDegree = anonymousDegree;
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

    public String getIndustry() {
        return mIndustry;
    }

    public void setIndustry(String industry) {
        mIndustry = industry;
    }
}
