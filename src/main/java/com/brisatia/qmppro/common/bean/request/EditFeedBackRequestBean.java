/*
 * Defines label constants in four groups, product, person, agency and global, together with a set
 * of optional String fields that Gson maps to keys such as product, title, type, company, c1, c2,
 * c3 and c5. The labels are plain text constants, and nothing in this class ties them to a field.
 * Every instance field is a String that stays null until its setter runs, and no setter checks its
 * input.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class EditFeedBackRequestBean extends BaseRequestBean {

    // --------------Product-------------
    public static final String FEED_TYPE_PRODUCT_BASIC_INFO = "基本信息";
    /**
     * These are compile-time String constants, so code that reads them has the text inlined when
     * it is compiled. After a label is edited, every user must be recompiled, or it keeps the old
     * text. Gson skips static fields by default, so these labels do not appear in this bean's
     * JSON.
     */
    public static final String FEED_TYPE_PRODUCT_TAG = "标签";
    public static final String FEED_TYPE_PRODUCT_FINANCING_NEED = "融资需求";
    public static final String FEED_TYPE_PRODUCT_FINANCING_HISTORY = "融资历史";
    public static final String FEED_TYPE_PRODUCT_BUSINESS_INFO = "工商信息";
    public static final String FEED_TYPE_PRODUCT_NEWS_LIST = "新闻列表";
    public static final String FEED_TYPE_PRODUCT_BAIKE = "项目百科";
    public static final String FEED_TYPE_PRODUCT_COMPANY_DETAIL = "公司详情";
    public static final String FEED_TYPE_PRODUCT_COMPANY_NOTICE = "公司公告";
    public static final String FEED_TYPE_PRODUCT_COMPANY_TEAM = "公司团队";
    public static final String FEED_TYPE_PRODUCT_COMPETITION = "竞品";
    public static final String FEED_TYPE_PRODUCT_CONTRACT = "联系方式";
    public static final String FEED_TYPE_PRODUCT_INVESTOR = "项目投资人";
    public static final String FEED_TYPE_PRODUCT_HEAD_FEED = "头部反馈";
    public static final String FEED_TYPE_PRODUCT_REGISTER = "项目认领";
    // --------------Person-------------
    public static final String FEED_TYPE_PERSON_HEAD_FEED = "人物头部反馈";
    /**
     * Every label value in the class is distinct. For example, person 人物投资案例 and agency 投资案例
     * differ, and person 人物头部反馈 differs from product 头部反馈, so each value maps back to one
     * constant.
     */
    public static final String FEED_TYPE_PERSON_INFO = "人物信息";
    public static final String FEED_TYPE_PERSON_PERSON_PORTRAIT = "人物画像";
    public static final String FEED_TYPE_PERSON_PERSON_NEWS = "人物新闻";
    public static final String FEED_TYPE_PERSON_INTRODUS = "个人简介";
    public static final String FEED_TYPE_PERSON_EDUCATION_EXPERIENCE = "教育经历";
    public static final String FEED_TYPE_PERSON_WORK_EXPERIENCE = "工作经历";
    public static final String FEED_TYPE_PERSON_WIN_EXPERNENCE = "获奖经历";
    public static final String FEED_TYPE_PERSON_INVEST_CASE = "人物投资案例";
    public static final String FEED_TYPE_PERSON_INVEST_FIELD = "投资领域";
    public static final String FEED_TYPE_PERSON_MAIN_INVEST = "主投阶段";

    // --------------Agency-------------
    public static final String FEED_TYPE_AGENCY_HEAD_FEED = "机构头部反馈";
    /**
     * The agency labels add their own prefix where a plain word is already used elsewhere. For
     * example, 机构联系方式 differs from product 联系方式, and 机构获奖经历 differs from person 获奖经历.
     */
    public static final String FEED_TYPE_AGENCY_DETAIL = "机构详情";
    public static final String FEED_TYPE_AGENCY_FUND = "投资GP";
    public static final String FEED_TYPE_AGENCY_INVEST_CASE = "投资案例";
    public static final String FEED_TYPE_AGENCY_MANAGER = "管理基金";
    public static final String FEED_TYPE_AGENCY_INVEST_TEAM = "投资团队";
    public static final String FEED_TYPE_AGENCY_PRIVATE = "私募基金管理人";
    public static final String FEED_TYPE_AGENCY_FUND_DATA = "基金数据";
    public static final String FEED_TYPE_AGENCY_NEWS = "机构新闻";
    public static final String FEED_TYPE_AGENCY_JOIN_PRODUCT = "参投项目";
    public static final String FEED_TYPE_AGENCY_COMBINE_PRODUCT = "合投项目";
    public static final String FEED_TYPE_AGENCY_CONTRACT = "机构联系方式";
    public static final String FEED_TYPE_AGENCY_AGENCY_PORTRAIT = "机构画像";
    public static final String FEED_TYPE_AGENCY_WIN_EXPERNENCE = "机构获奖经历";
    public static final String FEED_TYPE_AGENCY_EXIT_CASE = "退出案例";
    public static final String FEED_TYPE_AGENCY_AGENCY_REGISTER = "机构认领";
    public static final String FEED_TYPE_AGENCY_FA_SERVICE = "FA服务案例";

    // --------------Global-------------
    public static final String FEED_TYPE_GLOBAL_ALL = "全局反馈";
    public static final String FEED_TYPE_GLOBAL_NEWS = "新闻资讯";
    public static final String FEED_TYPE_COOPERATE_FA_PRODUCT = "FA合作项目";
    public static final String FEED_TYPE_ALBUM = "专辑";

    @SerializedName("product")
    private String mProduct;

    /**
     * title and module lack the m prefix that the other fields use. The JSON key comes from the
     * annotation, so renaming the Java field leaves the key unchanged, while editing the
     * annotation text changes it.
     */
    @SerializedName("title")
    private String title;

    /**
     * type, module and the other fields accept any string, including text that matches none of the
     * label constants above.
     */
    @SerializedName("type")
    private String mType;

    // 公司
    @SerializedName("company")
    private String mCompany;

    @SerializedName("desc")
    private String mDesc;

    @SerializedName("jgname")
    private String mJgname;

    /**
     * The keys c1, c2, c3 and c5 are written exactly as given; this class has no c4 field.
     */
    @SerializedName("c3")
    private String mC3;

    /**
     * images is a single String, not a list. Any multiple values must be packed into that string
     * before setImages is called, because nothing here joins or splits them.
     */
    @SerializedName("images")
    private String mImages;

    @SerializedName("contact")
    private String mContact;

    @SerializedName("c1")
    private String mC1;

    @SerializedName("c2")
    private String mC2;

    @SerializedName("c5")
    private String mC5;

    @SerializedName("module")
    private String module;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String mProduct) {
        this.mProduct = mProduct;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public String getJgname() {
        return mJgname;
    }

    public void setJgname(String mJgname) {
        this.mJgname = mJgname;
    }

    public String getC3() {
        return mC3;
    }

    public void setC3(String mC3) {
        this.mC3 = mC3;
    }

    public String getImages() {
        return mImages;
    }

    public void setImages(String mImages) {
        this.mImages = mImages;
    }

    public String getContact() {
        return mContact;
    }

    public void setContact(String mContact) {
        this.mContact = mContact;
    }

    public String getC1() {
        return mC1;
    }

    public void setC1(String mC1) {
        this.mC1 = mC1;
    }

    public String getC2() {
        return mC2;
    }

    public void setC2(String mC2) {
        this.mC2 = mC2;
    }

    public String getC5() {
        return mC5;
    }

    public void setC5(String mC5) {
        this.mC5 = mC5;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
