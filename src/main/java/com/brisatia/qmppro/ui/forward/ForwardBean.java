/*
 * Carries one forward as plain getters and setters over eight fields, with no checks or defaults.
 * Every field stays null until it is set, and each setter keeps the passed reference, so the lists
 * are shared with the caller rather than copied.
 */
package com.brisatia.qmppro.ui.forward;

import com.brisatia.qmppro.common.bean.dynamics.ImageBean;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;

import java.io.Serializable;
import java.util.List;

/**
 * What the forward screen shows and sends: the item's ticket and source type, its text, images,
 * link and related nodes. Travels as the "forward_share_bean" extra.
 */
public class ForwardBean implements Serializable {
    private String mTicket;
    private String mTransmitSource;
    private String mContent;
    /**
     * The bean being Serializable does not make these lists serializable; that depends on the list
     * class and its element types at run time.
     */
    private List<ImageBean> mImageBeans;
    /**
     * Three independent fields describe the link. Nothing ties them together, so any one may be
     * set while the others stay null.
     */
    private String mLinkUrl;
    private String mLinkImage;
    private String mLinkTitle;
    private List<RelationBean> mRelationBeans;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getTransmitSource() {
        return mTransmitSource;
    }

    public void setTransmitSource(String transmitSource) {
        mTransmitSource = transmitSource;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public List<ImageBean> getImageBeans() {
        return mImageBeans;
    }

    public void setImageBeans(List<ImageBean> imageBeans) {
        mImageBeans = imageBeans;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public String getLinkImage() {
        return mLinkImage;
    }

    public void setLinkImage(String linkImage) {
        mLinkImage = linkImage;
    }

    public String getLinkTitle() {
        return mLinkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        mLinkTitle = linkTitle;
    }

    public List<RelationBean> getRelationBeans() {
        return mRelationBeans;
    }

    public void setRelationBeans(List<RelationBean> relationBeans) {
        mRelationBeans = relationBeans;
    }
}
