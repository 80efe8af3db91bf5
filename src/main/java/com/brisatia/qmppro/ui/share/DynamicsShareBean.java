/*
 * Holds what a shared dynamic or news flash shows on its share card, as plain mutable fields with
 * a getter and setter each; nothing here checks or links the fields, so any of them may be null.
 */
package com.brisatia.qmppro.ui.share;

import com.brisatia.qmppro.common.bean.dynamics.ImageBean;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import java.io.Serializable;
import java.util.List;

/**
 * What a shared dynamic or news flash shows on its share card: text, time, title, images or a link,
 * and the related products, agencies, persons and themes.
 */
public class DynamicsShareBean implements Serializable {
    /**
     * Java serialization writes every field, so the content and, later, the lists' ImageBean and
     * RelationBean elements must themselves be Serializable or writing the bean fails.
     */
    private String content;
    private String time;
    private String title;
    /**
     * The getter hands back this same list, not a copy, so a caller that changes it changes the
     * bean.
     */
    private List<ImageBean> imageBeans;
    /**
     * The three link fields are separate strings; nothing here ties them to each other or to
     * imageBeans.
     */
    private String linkImage;
    private String linkTitle;
    private String linkUrl;
    private List<RelationBean> relationBeans;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ImageBean> getImageBeans() {
        return imageBeans;
    }

    public void setImageBeans(List<ImageBean> imageBeans) {
        this.imageBeans = imageBeans;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public void setLinkImage(String linkImage) {
        this.linkImage = linkImage;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public List<RelationBean> getRelationBeans() {
        return relationBeans;
    }

    public void setRelationBeans(List<RelationBean> relationBeans) {
        this.relationBeans = relationBeans;
    }
}
