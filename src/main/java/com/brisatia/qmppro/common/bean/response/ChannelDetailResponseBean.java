/*
 * Holds one Gson-parsed channel item: its ticket, content, link, like and media-source fields as
 * strings, plus four lists typed with ProductArrBean, AgencyArrBean, PersonArrBean and
 * ThemeArrBean from the dynamics package. Gson fills each field from the key named in its
 * annotation and builds the list elements as those imported types. The accessors read and write
 * the fields directly, so the lists handed out are the bean's own, and missing keys stay null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.brisatia.qmppro.common.bean.dynamics.AgencyArrBean;
import com.brisatia.qmppro.common.bean.dynamics.PersonArrBean;
import com.brisatia.qmppro.common.bean.dynamics.ProductArrBean;
import com.brisatia.qmppro.common.bean.dynamics.ThemeArrBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChannelDetailResponseBean implements Serializable {
    /**
     * ticket is stored as text; the same key is also read, in the same way, into the list items of
     * the activity and information responses.
     */
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("content")
    private String mContent;
    @SerializedName("create_time")
    private String mCreateTime;
    @SerializedName("link_img")
    private String mLinkImg;
    @SerializedName("link_title")
    private String mLinkTitle;
    @SerializedName("link_url")
    private String mLinkUrl;
    /**
     * like_status and like_count are independent strings, and setting one never updates the other;
     * for example, the count goes from "4" to "5" only through setLikeCount("5").
     */
    @SerializedName("like_status")
    private String mLikeStatus;
    @SerializedName("like_count")
    private String mLikeCount;
    @SerializedName("media_source_id")
    private String mMediaSourceId;
    @SerializedName("media_source_name")
    private String mMediaSourceName;
    /**
     * is_focus_media_source is text, not a boolean: a JSON true becomes "true" and a JSON 1
     * becomes "1", so checks must match the form the server sends.
     */
    @SerializedName("is_focus_media_source")
    private String mIsFocusMediaSource;
    @SerializedName("logo")
    private String mLogo;
    /**
     * The four lists are filled from separate arrays; an absent key gives null and an empty array
     * gives an empty list, so a null check is needed before iterating.
     */
    @SerializedName("product_list")
    private List<ProductArrBean> mProductList;
    @SerializedName("agency_list")
    private List<AgencyArrBean> mAgencyList;
    @SerializedName("person_list")
    private List<PersonArrBean> mPersonList;
    @SerializedName("theme_list")
    private List<ThemeArrBean> mThemeList;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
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

    public String getLikeStatus() {
        return mLikeStatus;
    }

    public void setLikeStatus(String likeStatus) {
        mLikeStatus = likeStatus;
    }

    public String getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(String likeCount) {
        mLikeCount = likeCount;
    }

    public String getMediaSourceId() {
        return mMediaSourceId;
    }

    public void setMediaSourceId(String mediaSourceId) {
        mMediaSourceId = mediaSourceId;
    }

    public String getMediaSourceName() {
        return mMediaSourceName;
    }

    public void setMediaSourceName(String mediaSourceName) {
        mMediaSourceName = mediaSourceName;
    }

    public String getIsFocusMediaSource() {
        return mIsFocusMediaSource;
    }

    public void setIsFocusMediaSource(String isFocusMediaSource) {
        mIsFocusMediaSource = isFocusMediaSource;
    }

    public String getLogo() {
        return mLogo;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    /**
     * Returns the stored reference, so mutating the list changes the bean for every holder.
     */
    public List<ProductArrBean> getProductList() {
        return mProductList;
    }

    public void setProductList(List<ProductArrBean> productList) {
        mProductList = productList;
    }

    public List<AgencyArrBean> getAgencyList() {
        return mAgencyList;
    }

    public void setAgencyList(List<AgencyArrBean> agencyList) {
        mAgencyList = agencyList;
    }

    public List<PersonArrBean> getPersonList() {
        return mPersonList;
    }

    public void setPersonList(List<PersonArrBean> personList) {
        mPersonList = personList;
    }

    public List<ThemeArrBean> getThemeList() {
        return mThemeList;
    }

    public void setThemeList(List<ThemeArrBean> themeList) {
        mThemeList = themeList;
    }
}
