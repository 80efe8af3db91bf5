/*
 * Holds one row of search output: a SearchType tag, optional text fields, a bottom flag and a read
 * count. Each typed subclass picks a constructor and chooses which of its own inputs land in which
 * field, so a field's name does not always match what a subclass puts there. Constructors leave
 * every field they don't take as null, or false for the bottom flag. Each field has a plain getter
 * and setter, and the read count is filled only through its setter.
 */
package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

public class SearchResultItem {
    /**
     * Every constructor sets this, so it is null only if a caller passes null.
     */
    private Constants.SearchType type;
    private String icon;//图标
    private String title;//标题
    private String name;//项目名称
    private String label;//标签
    private String company;//公司
    private String position;//职务
    private String wordOnce;//一句话
    private String desc;//内容
    private String highLightString;
    private String detail;
    private String mMatchReason;//匹配原因
    private String mticketId;//id
    private String readCount;//阅读量

    /**
     * True for bottom rows; only the boolean constructors or setBottom set it, and every other row
     * keeps the default false.
     */
    private boolean isBottom;

    public SearchResultItem(Constants.SearchType type) {
        this.type = type;
    }

    /**
     * Header, tip and all rows use this form and pass their keyword or heading text as the title.
     */
    public SearchResultItem(Constants.SearchType type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Bottom rows use this form; the three-argument form below also stores a message as the title.
     */
    public SearchResultItem(Constants.SearchType type, boolean isBottom) {
        this.type = type;
        this.isBottom = isBottom;
    }

    public SearchResultItem(Constants.SearchType type, boolean isBottom, String title) {
        this.type = type;
        this.isBottom = isBottom;
        this.title = title;
    }

    /**
     * Subclasses depend on this parameter order: wordOnce, then desc, then highLightString.
     * Because every parameter is a String, swapping two arguments still compiles but silently puts
     * values into the wrong fields. The ticket id stays null.
     */
    public SearchResultItem(Constants.SearchType type, String icon, String title, String name, String label, String company, String position, String wordOnce, String desc, String highLightString, String detail,String mMatchReason) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.name = name;
        this.label = label;
        this.company = company;
        this.position = position;
        this.wordOnce = wordOnce;
        this.desc = desc;
        this.detail = detail;
        this.highLightString = highLightString;
        this.mMatchReason = mMatchReason;
    }

    /**
     * Same as the constructor above plus the ticket id, so a new field has to be added to both.
     */
    public SearchResultItem(Constants.SearchType type, String icon, String title, String name, String label, String company, String position, String wordOnce, String desc, String highLightString, String detail,String mMatchReason,String mticketId) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.name = name;
        this.label = label;
        this.company = company;
        this.position = position;
        this.wordOnce = wordOnce;
        this.desc = desc;
        this.detail = detail;
        this.highLightString = highLightString;
        this.mMatchReason = mMatchReason;
        this.mticketId = mticketId;
    }

    public boolean isBottom() {
        return isBottom;
    }

    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    public String getHighLightString() {
        return highLightString;
    }

    public void setHighLightString(String highLightString) {
        this.highLightString = highLightString;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Constants.SearchType getType() {
        return type;
    }

    public void setType(Constants.SearchType type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWordOnce() {
        return wordOnce;
    }

    public void setWordOnce(String wordOnce) {
        this.wordOnce = wordOnce;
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

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * The accessor names drop the field's m prefix, unlike getMticketId and setMticketId.
     */
    public String getMatchReason() {
        return mMatchReason;
    }

    public void setMatchReason(String mMatchReason) {
        this.mMatchReason = mMatchReason;
    }

    public String getMticketId() {
        return mticketId;
    }

    public void setMticketId(String mticketId) {
        this.mticketId = mticketId;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }
}
