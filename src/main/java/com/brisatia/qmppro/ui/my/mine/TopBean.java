/*
 * Holds everything shown in the top area of the personal page: profile, membership, status label,
 * counters and optional click handlers. Text fields start as "" and counters as "0", so a fresh
 * instance can be drawn before any response arrives. The presenter fills only the data fields; the
 * Runnable handlers start null and stay null until someone sets them.
 */
package com.brisatia.qmppro.ui.my.mine;

import java.io.Serializable;

public class TopBean implements Serializable {
    private String head = "";
    private String name = "";
    /**
     * 0 means no icon, the same value getVipResourceId returns for an unknown member type.
     */
    private int vipResourceId = 0;
    /**
     * Handler for the right-hand status entry; it is null until set, so callers need to check
     * before running it.
     */
    private Runnable rightClick;
    /**
     * One of the presenter's four status labels, chosen from the claim type.
     */
    private String rightStr = "";
    private boolean showAuthenticationSuccess = false;
    /**
     * Set by the presenter from the tip date and the days left; false until the first user-info
     * response.
     */
    private boolean showVipTips = false;

    private String vipStartTime = "";
    private String vipEndTime = "";

    private String vipName = "";

    /**
     * Days left in the membership as computed by DateUtils.betweenDay; values above 30 suppress
     * the tip.
     */
    private long vipHasTime = 0;

    /**
     * Click handlers for the membership badge and the counters; each is null unless assigned.
     */
    private Runnable vipClick;

    private Runnable publishClick;
    private Runnable commentClick;
    private Runnable zanClick;
    private Runnable forkClick;

    /**
     * Counters are kept as the strings the server sends, and "0" is both the default and the
     * substitute for an empty value.
     */
    private String publishCount = "0";
    private String commentCount = "0";
    private String zanCount = "0";
    private String forkCount = "0";
    private String fansCount = "0";

    /**
     * Filled from the user-info response, and the value the presenter's share request is keyed by.
     */
    private String personId = "";

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVipResourceId() {
        return vipResourceId;
    }

    public void setVipResourceId(int vipResourceId) {
        this.vipResourceId = vipResourceId;
    }

    public Runnable getRightClick() {
        return rightClick;
    }

    public void setRightClick(Runnable rightClick) {
        this.rightClick = rightClick;
    }

    public String getRightStr() {
        return rightStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }

    public boolean isShowAuthenticationSuccess() {
        return showAuthenticationSuccess;
    }

    public void setShowAuthenticationSuccess(boolean showAuthenticationSuccess) {
        this.showAuthenticationSuccess = showAuthenticationSuccess;
    }

    public boolean isShowVipTips() {
        return showVipTips;
    }

    public void setShowVipTips(boolean showVipTips) {
        this.showVipTips = showVipTips;
    }

    public String getPublishCount() {
        return publishCount;
    }

    public void setPublishCount(String publishCount) {
        this.publishCount = publishCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getZanCount() {
        return zanCount;
    }

    public void setZanCount(String zanCount) {
        this.zanCount = zanCount;
    }

    public String getForkCount() {
        return forkCount;
    }

    public void setForkCount(String forkCount) {
        this.forkCount = forkCount;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public Runnable getVipClick() {
        return vipClick;
    }

    public void setVipClick(Runnable vipClick) {
        this.vipClick = vipClick;
    }

    public Runnable getPublishClick() {
        return publishClick;
    }

    public void setPublishClick(Runnable publishClick) {
        this.publishClick = publishClick;
    }

    public Runnable getCommentClick() {
        return commentClick;
    }

    public void setCommentClick(Runnable commentClick) {
        this.commentClick = commentClick;
    }

    public Runnable getZanClick() {
        return zanClick;
    }

    public void setZanClick(Runnable zanClick) {
        this.zanClick = zanClick;
    }

    public Runnable getForkClick() {
        return forkClick;
    }

    public void setForkClick(Runnable forkClick) {
        this.forkClick = forkClick;
    }

    public String getVipStartTime() {
        return vipStartTime;
    }

    public void setVipStartTime(String vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    /**
     * Returns the stored day count without recomputing it, so it goes stale until the next
     * user-info response.
     */
    public long getVipHasTime() {
        return vipHasTime;
    }

    public void setVipHasTime(long vipHasTime) {
        this.vipHasTime = vipHasTime;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }
}
