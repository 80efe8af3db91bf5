/*
 * Holds one parsed response as a tree of plain fields that Gson fills by reflection from JSON.
 * Each JSON key comes from a @SerializedName annotation or, where there is none, from the field
 * name under Gson's naming policy. The top level carries int and boolean status values, one object
 * per section (module, basic record, claim info, links and the "product_bk" object) and lists of
 * team, business, contact and financing entries. Getters and setters only read and replace fields;
 * the only added logic is the null-to-empty handling of invest_type in InvestorInfoBean. Most
 * types implement Serializable, so a filled tree can be passed on through Java serialization.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.qmppro.ui.project.tabData.rongzi.RongZiHistoryBean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson creates this object through the implicit no-argument constructor and writes the fields
 * directly, so none of the setters run during parsing. Any key missing from the JSON leaves the
 * Java default: 0, false or null.
 */
public class DetailProductResponseBean implements Serializable{
    /**
     * obtain_status, is_register, claim_type and rg_flag are primitives, so a missing key and a
     * value of 0 both read back as 0 and cannot be told apart from this bean alone.
     */
    @SerializedName("obtain_status")
    private int mObtainStatus;
    @SerializedName("is_register")
    private int mIsRegister;
    @SerializedName("claim_type")
    private int mClaimType;
    @SerializedName("rg_flag")
    private int mRgFlag;
    @SerializedName("module")
    private ModuleBean mModule;
    @SerializedName("company_rongzi")
    private List<RongZiHistoryBean.ListBean> mCompanyRongzi;
    @SerializedName("company_team")
    private List<CompanyTeamBean> mCompanyTeam;
    @SerializedName("company_business")
    private List<CompanyBusinessBean> mCompanyBusiness;
    @SerializedName("company_contact")
    private List<CompanyContactBean> mCompanyContact;
    @SerializedName("company_basic")
    private CompanyBasicBean mCompanyBasic;
    @SerializedName("product_contacts")
    private boolean productContacts;
    @SerializedName("business_activity")
    private boolean businessActivity;
    @SerializedName("claim_info")
    private ClaimInfoBean mClaimInfo;

    @SerializedName("product_bk")
    private ProductBkBean mProductBk;
    @SerializedName("product_link")
    private ProductLinkBean productLink;
    /**
     * Carries no annotation, so the key read is the field name "plate_name_all" under Gson's
     * default naming. Renaming this field silently stops it from being filled unless an annotation
     * is added.
     */
    private List<String> plate_name_all;

    /**
     * Read from the key "visit_num" by field name. It is kept as text: Gson's string reading
     * accepts a numeric token and stores its text, so 120 in the JSON arrives as "120".
     */
    private String visit_num;

    public String getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(String visit_num) {
        this.visit_num = visit_num;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * what every other holder of this bean sees.
     */
    public List<String> getPlate_name_all() {
        return plate_name_all;
    }

    public void setPlate_name_all(List<String> plate_name_all) {
        this.plate_name_all = plate_name_all;
    }

    /**
     * May return null when "company_basic" was missing; callers chain into it, so guard before
     * reading nested values.
     */
    public CompanyBasicBean getCompanyBasic() {
        return mCompanyBasic;
    }

    public void setCompanyBasic(CompanyBasicBean companyBasic) {
        mCompanyBasic = companyBasic;
    }

    public int getObtainStatus() {
        return mObtainStatus;
    }

    public void setObtainStatus(int obtainStatus) {
        mObtainStatus = obtainStatus;
    }

    public int getIsRegister() {
        return mIsRegister;
    }

    public void setIsRegister(int isRegister) {
        mIsRegister = isRegister;
    }

    public int getClaimType() {
        return mClaimType;
    }

    public void setClaimType(int claimType) {
        mClaimType = claimType;
    }

    public int getRgFlag() {
        return mRgFlag;
    }

    public void setRgFlag(int rgFlag) {
        mRgFlag = rgFlag;
    }

    public ModuleBean getModule() {
        return mModule;
    }

    public void setModule(ModuleBean module) {
        mModule = module;
    }

    public List<RongZiHistoryBean.ListBean> getCompanyRongzi() {
        return mCompanyRongzi;
    }

    public void setCompanyRongzi(List<RongZiHistoryBean.ListBean> companyRongzi) {
        mCompanyRongzi = companyRongzi;
    }

    public List<CompanyTeamBean> getCompanyTeam() {
        return mCompanyTeam;
    }

    public void setCompanyTeam(List<CompanyTeamBean> companyTeam) {
        mCompanyTeam = companyTeam;
    }

    public List<CompanyBusinessBean> getCompanyBusiness() {
        return mCompanyBusiness;
    }

    public void setCompanyBusiness(List<CompanyBusinessBean> companyBusiness) {
        mCompanyBusiness = companyBusiness;
    }

    public List<CompanyContactBean> getCompanyContact() {
        return mCompanyContact;
    }

    public void setCompanyContact(List<CompanyContactBean> companyContact) {
        mCompanyContact = companyContact;
    }

    public ClaimInfoBean getClaimInfo() {
        return mClaimInfo;
    }

    public void setClaimInfo(ClaimInfoBean claimInfo) {
        mClaimInfo = claimInfo;
    }

    public ProductBkBean getProductBk() {
        return mProductBk;
    }

    public void setProductBk(ProductBkBean productBk) {
        mProductBk = productBk;
    }

    public ProductLinkBean getProductLink() {
        return productLink;
    }

    public void setProductLink(ProductLinkBean productLink) {
        this.productLink = productLink;
    }

    /**
     * Backed by a primitive boolean, so this never returns null and reports false when the key was
     * missing.
     */
    public boolean isProductContacts() {
        return productContacts;
    }

    public void setProductContacts(boolean productContacts) {
        this.productContacts = productContacts;
    }

    public boolean isBusinessActivity() {
        return businessActivity;
    }

    public void setBusinessActivity(boolean businessActivity) {
        this.businessActivity = businessActivity;
    }

    /**
     * Maps the "product_link" object; each of its four string values is null when its key is
     * absent, and Gson fills them independently of each other.
     */
    public static class ProductLinkBean implements Serializable{
        @SerializedName("gw")
        private String gw;
        @SerializedName("ios")
        private String ios;
        @SerializedName("android")
        private String android;
        @SerializedName("gzh")
        private String gzh;

        public String getGw() {
            return gw;
        }

        public void setGw(String gw) {
            this.gw = gw;
        }

        public String getIos() {
            return ios;
        }

        public void setIos(String ios) {
            this.ios = ios;
        }

        public String getAndroid() {
            return android;
        }

        public void setAndroid(String android) {
            this.android = android;
        }

        public String getGzh() {
            return gzh;
        }

        public void setGzh(String gzh) {
            this.gzh = gzh;
        }
    }

    
    /**
     * Only id and content carry annotations; ticket, company and product are matched by their
     * field names. mContent is declared below the accessors, which makes no difference because
     * Gson finds fields regardless of their order in the class.
     */
    public static class ProductBkBean implements Serializable{

        private String ticket;
        private String company;
        private String product;
        /**
         * Kept as a String, so a numeric id in the JSON, for example 42, is stored as "42" and
         * must be parsed before any arithmetic.
         */
        @SerializedName("id")
        private String mId;

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        /**
         * Read from the key "content". Like every other value here, it is stored exactly as
         * received, with no trimming or decoding.
         */
        @SerializedName("content")
        private String mContent;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }
    }
    /**
     * Maps "claim_info"; every value, including bp_open_flag and op_flag, is stored as text. A
     * flag sent as the number 1 therefore reads back as "1", and comparisons must be made against
     * strings, not ints.
     */
    public static class ClaimInfoBean implements Serializable{
        @SerializedName("bp_name")
        private String mBpName;
        @SerializedName("bp_link")
        private String mBpLink;
        @SerializedName("bp_id")
        private String mBpId;
        @SerializedName("bp_open_flag")
        private String mBpOpenFlag;

        /**
         * op_flag is a separate key from bp_open_flag; the two fields are parsed and set
         * independently, and neither setter touches the other.
         */
        @SerializedName("op_flag")
        private String mOpFlag;

        public String getOpFlag() {
            return mOpFlag;
        }

        public void setOpFlag(String opFlag) {
            mOpFlag = opFlag;
        }

        public String getBpName() {
            return mBpName;
        }

        public void setBpName(String bpName) {
            mBpName = bpName;
        }

        public String getBpLink() {
            return mBpLink;
        }

        public void setBpLink(String bpLink) {
            mBpLink = bpLink;
        }

        public String getBpId() {
            return mBpId;
        }

        public void setBpId(String bpId) {
            mBpId = bpId;
        }

        public String getBpOpenFlag() {
            return mBpOpenFlag;
        }

        public void setBpOpenFlag(String bpOpenFlag) {
            mBpOpenFlag = bpOpenFlag;
        }
    }

    /**
     * One element of the "company_contact" array. All five values are free text and any of them
     * may be null when its key is missing, so display code must handle each one on its own.
     */
    public static class CompanyContactBean implements Serializable{
        @SerializedName("title")
        private String mTitle;
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("email")
        private String mEmail;
        @SerializedName("address")
        private String mAddress;
        @SerializedName("other")
        private String mOther;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getPhone() {
            return mPhone;
        }

        public void setPhone(String phone) {
            mPhone = phone;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public String getAddress() {
            return mAddress;
        }

        public void setAddress(String address) {
            mAddress = address;
        }

        public String getOther() {
            return mOther;
        }

        public void setOther(String other) {
            mOther = other;
        }
    }

    /**
     * One element of "company_business". Its android, ios and gzh keys share names with those in
     * the top-level "product_link" object but are parsed into these separate fields, so changing
     * one never changes the other.
     */
    public static class CompanyBusinessBean implements Serializable{

        @SerializedName("ali_icon")
        private String mAliIcon;
        @SerializedName("icon")
        private String mIcon;
        /**
         * This "product" belongs to one business entry and is separate from CompanyBasicBean's
         * "product", even though both use the same JSON key.
         */
        @SerializedName("product")
        private String mProduct;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("yewu")
        private String mYewu;
        /**
         * Gson reads this field from the key "gw_link gw" (space included) or from the alternate
         * key "gw"; when writing JSON it uses only "gw_link gw". If both keys appear in one
         * object, the field keeps the value of the one that comes later in the JSON.
         */
        @SerializedName(alternate = "gw",value = "gw_link gw")
        private String gwLinkGw;
        @SerializedName("uuid")
        private String mUuid;
        @SerializedName("android")
        private String mAndroid;
        @SerializedName("ios")
        private String mIos;
        @SerializedName("gzh")
        private String mGzh;
        /**
         * Annotated with the same name as the field, so renaming the field keeps the key "detail"
         * unchanged.
         */
        @SerializedName("detail")
        private String detail;


        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        /**
         * Accessors for gwLinkGw. They play no part in parsing, because the JSON key comes only
         * from the annotation on the field.
         */
        public String getGwLinkGw() {
            return gwLinkGw;
        }

        public void setGwLinkGw(String gwLinkGw) {
            this.gwLinkGw = gwLinkGw;
        }

        public String getAndroid() {
            return mAndroid;
        }

        public void setAndroid(String android) {
            mAndroid = android;
        }

        public String getIos() {
            return mIos;
        }

        public void setIos(String ios) {
            mIos = ios;
        }

        public String getGzh() {
            return mGzh;
        }

        public void setGzh(String gzh) {
            mGzh = gzh;
        }


        public String getUuid() {
            return mUuid;
        }

        public void setUuid(String uuid) {
            mUuid = uuid;
        }

        public String getAliIcon() {
            return mAliIcon;
        }

        public void setAliIcon(String aliIcon) {
            mAliIcon = aliIcon;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    /**
     * One element of "company_team". All eleven values are strings, including sort_num and
     * is_dimission, so ordering or flag checks on them need explicit parsing or string comparison.
     */
    public static class CompanyTeamBean implements Serializable{

        @SerializedName("name")
        private String mName;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("jieshao")
        private String mJieshao;
        @SerializedName("ali_icon")
        private String mAliIcon;
        /**
         * Stored as text, so sorting these values as strings puts "10" before "9"; numeric order
         * requires parsing each one to an integer first.
         */
        @SerializedName("sort_num")
        private String mSortNum;
        /**
         * Kept as a String, so a value sent as 0 or 1 arrives as "0" or "1"; a check written
         * against an int compiles only after parsing.
         */
        @SerializedName("is_dimission")
        private String mIsDimission;
        @SerializedName("uuid")
        private String mUuid;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("icon")
        private String mIcon;
        /**
         * The JSON key is the lower-case "usercode" while the accessors use UserCode; only this
         * annotation links the two, so it must stay if the field is renamed.
         */
        @SerializedName("usercode")
        private String mUserCode;

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getAliIcon() {
            return mAliIcon;
        }

        public void setAliIcon(String aliIcon) {
            mAliIcon = aliIcon;
        }

        public String getUuid() {
            return mUuid;
        }

        public void setUuid(String uuid) {
            mUuid = uuid;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getJieshao() {
            return mJieshao;
        }

        public void setJieshao(String jieshao) {
            mJieshao = jieshao;
        }

        public String getSortNum() {
            return mSortNum;
        }

        public void setSortNum(String sortNum) {
            mSortNum = sortNum;
        }

        public String getIsDimission() {
            return mIsDimission;
        }

        public void setIsDimission(String isDimission) {
            mIsDimission = isDimission;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getUserCode() {
            return mUserCode;
        }

        public void setUserCode(String userCode) {
            mUserCode = userCode;
        }
    }

    /**
     * This class and its two nested types do not implement Serializable. Placing an instance in a
     * graph written by Java serialization throws NotSerializableException. No field of the outer
     * class has this type; company_rongzi uses RongZiHistoryBean.ListBean instead.
     */
    public static class CompanyRongziBean {

        @SerializedName("guzhi")
        private String mGuzhi;
        /**
         * rz_time and time are two different keys kept in two fields, both as raw text with no
         * date parsing applied.
         */
        @SerializedName("rz_time")
        private String mRzTime;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("fa")
        private String mFa;
        @SerializedName("news_title")
        private String mNewsTitle;
        @SerializedName("bili")
        private String mBili;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("time")
        private String mTime;
        /**
         * tzr_all is a single string, kept apart from the structured investor_info list below, and
         * this bean neither builds one from the other nor checks that they agree.
         */
        @SerializedName("tzr_all")
        private String mTzrAll;
        @SerializedName("source")
        private String mSource;
        /**
         * investor_info and fa_info map to the nested types below. A missing array gives null, and
         * an empty array gives an empty list.
         */
        @SerializedName("investor_info")
        private List<InvestorInfoBean> mInvestorInfo;
        @SerializedName("fa_info")
        private List<FaInfoBean> mFaInfo;

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            mJieduan = jieduan;
        }

        public String getRzTime() {
            return mRzTime;
        }

        public void setRzTime(String rzTime) {
            mRzTime = rzTime;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getTzrAll() {
            return mTzrAll;
        }

        public void setTzrAll(String tzrAll) {
            mTzrAll = tzrAll;
        }

        public String getBili() {
            return mBili;
        }

        public void setBili(String bili) {
            mBili = bili;
        }

        public String getGuzhi() {
            return mGuzhi;
        }

        public void setGuzhi(String guzhi) {
            mGuzhi = guzhi;
        }

        public String getFa() {
            return mFa;
        }

        public void setFa(String fa) {
            mFa = fa;
        }

        public String getNewsTitle() {
            return mNewsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            mNewsTitle = newsTitle;
        }

        public String getSource() {
            return mSource;
        }

        public void setSource(String source) {
            mSource = source;
        }

        public List<InvestorInfoBean> getInvestorInfo() {
            return mInvestorInfo;
        }

        public void setInvestorInfo(List<InvestorInfoBean> investorInfo) {
            mInvestorInfo = investorInfo;
        }

        public List<FaInfoBean> getFaInfo() {
            return mFaInfo;
        }

        public void setFaInfo(List<FaInfoBean> faInfo) {
            mFaInfo = faInfo;
        }

        /**
         * One element of investor_info. Only invest_type gets null handling; investor and detail
         * may still be returned as null.
         */
        public static class InvestorInfoBean {
            @SerializedName("investor")
            private String mInvestor;
            @SerializedName("detail")
            private String mDetail;
            /**
             * Read from the key "invest_type". Gson can leave this null, because it writes the
             * field directly and never goes through the setter below.
             */
            @SerializedName("invest_type")
            private String investType;

            public String getInvestor() {
                return mInvestor;
            }

            public void setInvestor(String investor) {
                mInvestor = investor;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }
            /**
             * Returns "" whenever the field is null, which happens when the JSON lacks invest_type
             * or holds null for it. For example, {"investor":"x"} parses with a null field, and
             * this getter still yields "", so callers can use string methods without a null check.
             */
            public String getInvestType() {
                return null==investType?"":investType;
            }

            /**
             * Stores "" in place of null, so after any setter call the field is never null. A
             * later Gson serialization then writes "invest_type":"" rather than leaving the key
             * out.
             */
            public void setInvestType(String investType) {
                this.investType = null==investType?"":investType;
            }
        }

        /**
         * One element of fa_info. Both fa_name and detail may be null, with no defaulting like
         * that in InvestorInfoBean.
         */
        public static class FaInfoBean {

            @SerializedName("fa_name")
            private String mFaName;
            @SerializedName("detail")
            private String mDetail;

            public String getFaName() {
                return mFaName;
            }

            public void setFaName(String faName) {
                mFaName = faName;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }
        }
    }

    /**
     * Maps the "module" object with seven string values. Each getter returns null when its key is
     * missing, so comparisons should be written as constant.equals(value) to avoid a
     * NullPointerException.
     */
    public static class ModuleBean implements Serializable{
        @SerializedName("gudong")
        private String mGudong;
        @SerializedName("people")
        private String mPeople;
        @SerializedName("invest")
        private String mInvest;
        @SerializedName("change_record")
        private String mChangeRecord;///工商
        @SerializedName("com_icp")
        private String mComIcp;///工商
        /**
         * basic and contact are separate keys from the top-level "company_basic" and
         * "company_contact" sections; these fields hold only the strings found inside "module".
         */
        @SerializedName("basic")
        private String mBasic;
        @SerializedName("contact")
        private String mContact;

        public String getBasic() {
            return mBasic;
        }

        public void setBasic(String basic) {
            mBasic = basic;
        }

        public String getContact() {
            return mContact;
        }

        public void setContact(String contact) {
            mContact = contact;
        }

        public String getGudong() {
            return mGudong;
        }

        public void setGudong(String gudong) {
            mGudong = gudong;
        }

        public String getPeople() {
            return mPeople;
        }

        public void setPeople(String people) {
            mPeople = people;
        }

        public String getInvest() {
            return mInvest;
        }

        public void setInvest(String invest) {
            mInvest = invest;
        }

        public String getChangeRecord() {
            return mChangeRecord;
        }

        public void setChangeRecord(String changeRecord) {
            mChangeRecord = changeRecord;
        }

        public String getComIcp() {
            return mComIcp;
        }

        public void setComIcp(String comIcp) {
            mComIcp = comIcp;
        }
    }

    /**
     * Maps "company_basic", the largest section. It holds strings for most values, ints for
     * is_track and is_register, a list of strings for each tags_ key and a list of AllipoBean for
     * allipo.
     */
    public static class CompanyBasicBean implements Serializable{

        @SerializedName("product_id")
        private String mProductId;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("icon")
        private String mIcon;
        /**
         * is_collected and collect_flag are two different keys held in two fields; setting one
         * does not change the other, so code that flips one must decide separately about the
         * other.
         */
        @SerializedName("is_collected")
        private String mIsCollected;
        @SerializedName("faren")
        private String mFaren;
        @SerializedName("open_time")
        private String mOpenTime;
        /**
         * gw_link here is a plain key with no alternate, unlike the business entry's field, which
         * also accepts "gw".
         */
        @SerializedName("gw_link")
        private String mGwLink;
        @SerializedName("ziben_jieduan")
        private String mZibenJieduan;
        @SerializedName("qy_ziben")
        private String mQyZiben;
        @SerializedName("credit_code")
        private String mCreditCode;
        @SerializedName("email")
        private String mEmail;
        @SerializedName("phone_number")
        private String mPhoneNumber;
        @SerializedName("qy_reg_address")
        private String mQyRegAddress;
        /**
         * product_grade is kept as received; no range or format is checked here, so any text the
         * server sends is accepted.
         */
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("miaoshu")
        private String mMiaoshu;
        @SerializedName("ali_icon")
        private String mAliIcon;
        @SerializedName("renzheng")
        private String mRenzheng;
        /**
         * Each JSON object in the allipo array becomes one AllipoBean, and the list keeps the
         * array's order.
         */
        @SerializedName("allipo")
        private List<AllipoBean> mAllipo;
        /**
         * Each tags_ list is null when its key is absent, so iteration needs a null check. A JSON
         * string where an array is expected makes Gson throw during parsing.
         */
        @SerializedName("tags_related")
        private List<String> mTagsRelated;
        @SerializedName("tags_bangdan")
        private List<String> mTagsBangdan;
        @SerializedName("tags_beijing")
        private List<String> mTagsBeijing;
        @SerializedName("tags_tupu")
        private List<String> mTagsTupu;
        @SerializedName("tags_dalingyu")
        private List<String> mTagsDalingyu;
        @SerializedName("tags_main_business")
        private List<String> mTagsMainBusiness;
        @SerializedName("tags_match")
        private List<String> mTagsMatch;
        @SerializedName("tags_product_gather")
        private List<String> mTagsProductGather;
        /**
         * country, province, hangye1 and hangye2 are independent strings; this bean enforces no
         * relation between them.
         */
        @SerializedName("country")
        private String mCountry;
        @SerializedName("need_flag")
        private String mNeedFlag;
        @SerializedName("collect_flag")
        private String mCollectFlag;
        @SerializedName("work_flow")
        private String mWorkFlow;
        @SerializedName("short_url")
        private String mShortUrl;
        /**
         * Kept as opaque text and never parsed here; the setter replaces it without validation.
         */
        @SerializedName("claim_unionid")
        private String mClaimUnionid;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("hangye2")
        private String mHangye2;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("legal_hid")
        private String mLegalHid;
        @SerializedName("tags_portrait")
        private List<String> mTagsPortrait;
        /**
         * valuations_time and valuations_money are raw text from the server; this bean applies no
         * parsing, rounding or unit handling to either one.
         */
        @SerializedName("valuations_time")
        private String mValuationsTime;
        @SerializedName("valuations_money")
        private String mValuationsMoney;
        //是否关注
        @SerializedName("is_track")
        private int mIsTrack;
        /**
         * Declared int, so a missing key reads as 0. A string such as "yes" in this slot makes
         * Gson fail the whole parse with a JsonSyntaxException.
         */
        @SerializedName("is_register")
        private int isRegister;

        /**
         * unicorn, invest_money_total and format_invest_money_total have no annotations, so they
         * are read from keys equal to their field names under Gson's default naming.
         */
        private String unicorn;

        private String invest_money_total;

        /**
         * The raw and formatted totals come from separate keys; this bean never derives one from
         * the other, so updating one through its setter leaves the other stale.
         */
        private String format_invest_money_total;

        public String getUnicorn() {
            return unicorn;
        }

        public void setUnicorn(String unicorn) {
            this.unicorn = unicorn;
        }

        public String getFormat_invest_money_total() {
            return format_invest_money_total;
        }

        public void setFormat_invest_money_total(String format_invest_money_total) {
            this.format_invest_money_total = format_invest_money_total;
        }

        public String getInvest_money_total() {
            return invest_money_total;
        }

        public void setInvest_money_total(String invest_money_total) {
            this.invest_money_total = invest_money_total;
        }

        public int getIsTrack() {
            return mIsTrack;
        }

        public void setIsTrack(int isTrack) {
            mIsTrack = isTrack;
        }

        public String getProductId() {
            return mProductId;
        }

        public void setProductId(String productId) {
            mProductId = productId;
        }

        public String getRenzheng() {
            return mRenzheng;
        }

        public void setRenzheng(String renzheng) {
            mRenzheng = renzheng;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        /**
         * getProvince and setProvince sit apart in the class but read and write the same mProvince
         * field.
         */
        public String getProvince() {
            return mProvince;
        }

        public String getLegalHid() {
            return mLegalHid;
        }

        public void setLegalHid(String legalHid) {
            mLegalHid = legalHid;
        }

        public List<String> getTagsPortrait() {
            return mTagsPortrait;
        }

        public void setTagsPortrait(List<String> tagsPortrait) {
            mTagsPortrait = tagsPortrait;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getHangye2() {
            return mHangye2;
        }

        public void setHangye2(String hangye2) {
            mHangye2 = hangye2;
        }

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            mMiaoshu = miaoshu;
        }

        /**
         * Returns the basic record's gw_link only. A business entry's link lives in
         * CompanyBusinessBean and is read from different keys.
         */
        public String getGwLink() {
            return mGwLink;
        }

        public void setGwLink(String gwLink) {
            mGwLink = gwLink;
        }

        public String getValuationsTime() {
            return mValuationsTime;
        }

        public void setValuationsTime(String valuationsTime) {
            mValuationsTime = valuationsTime;
        }

        public String getValuationsMoney() {
            return mValuationsMoney;
        }

        public void setValuationsMoney(String valuationsMoney) {
            mValuationsMoney = valuationsMoney;
        }

        public String getAliIcon() {
            return mAliIcon;
        }

        public void setAliIcon(String aliIcon) {
            mAliIcon = aliIcon;
        }

        public String getClaimUnionid() {
            return mClaimUnionid;
        }

        public void setClaimUnionid(String claimUnionid) {
            mClaimUnionid = claimUnionid;
        }

        public String getShortUrl() {
            return mShortUrl;
        }

        public void setShortUrl(String shortUrl) {
            mShortUrl = shortUrl;
        }

        public String getIsCollected() {
            return mIsCollected;
        }

        public void setIsCollected(String isCollected) {
            mIsCollected = isCollected;
        }

        public String getWorkFlow() {
            return mWorkFlow;
        }

        public void setWorkFlow(String workFlow) {
            mWorkFlow = workFlow;
        }

        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String openTime) {
            mOpenTime = openTime;
        }

        public String getFaren() {
            return mFaren;
        }

        public void setFaren(String faren) {
            mFaren = faren;
        }

        public String getQyZiben() {
            return mQyZiben;
        }

        public void setQyZiben(String qyZiben) {
            mQyZiben = qyZiben;
        }

        public String getCreditCode() {
            return mCreditCode;
        }

        public void setCreditCode(String creditCode) {
            mCreditCode = creditCode;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            mPhoneNumber = phoneNumber;
        }

        public String getQyRegAddress() {
            return mQyRegAddress;
        }

        public void setQyRegAddress(String qyRegAddress) {
            mQyRegAddress = qyRegAddress;
        }

        public List<String> getTagsRelated() {
            return mTagsRelated;
        }

        public void setTagsRelated(List<String> tagsRelated) {
            mTagsRelated = tagsRelated;
        }

        public List<String> getTagsBangdan() {
            return mTagsBangdan;
        }

        public void setTagsBangdan(List<String> tagsBangdan) {
            mTagsBangdan = tagsBangdan;
        }

        public List<String> getTagsBeijing() {
            return mTagsBeijing;
        }

        public void setTagsBeijing(List<String> tagsBeijing) {
            mTagsBeijing = tagsBeijing;
        }

        public List<String> getTagsTupu() {
            return mTagsTupu;
        }

        public void setTagsTupu(List<String> tagsTupu) {
            mTagsTupu = tagsTupu;
        }

        public List<String> getTagsDalingyu() {
            return mTagsDalingyu;
        }

        public void setTagsDalingyu(List<String> tagsDalingyu) {
            mTagsDalingyu = tagsDalingyu;
        }

        public List<String> getTagsMatch() {
            return mTagsMatch;
        }

        public void setTagsMatch(List<String> tagsMatch) {
            mTagsMatch = tagsMatch;
        }

        public List<String> getTagsMainBusiness() {
            return mTagsMainBusiness;
        }

        public void setTagsMainBusiness(List<String> tagsMainBusiness) {
            mTagsMainBusiness = tagsMainBusiness;
        }

        public List<String> getTagsProductGather() {
            return mTagsProductGather;
        }

        public void setTagsProductGather(List<String> tagsProductGather) {
            mTagsProductGather = tagsProductGather;
        }

        /**
         * Returns the stored list itself; callers that sort or filter it in place reorder it for
         * every other user of this bean.
         */
        public List<AllipoBean> getAllipo() {
            return mAllipo;
        }

        public void setAllipo(List<AllipoBean> allipo) {
            mAllipo = allipo;
        }

        public String getCollectFlag() {
            return mCollectFlag;
        }

        public void setCollectFlag(String collectFlag) {
            mCollectFlag = collectFlag;
        }

        public String getZibenJieduan() {
            return mZibenJieduan;
        }

        public void setZibenJieduan(String zibenJieduan) {
            mZibenJieduan = zibenJieduan;
        }

        public String getCountry() {
            return mCountry;
        }

        public void setCountry(String country) {
            mCountry = country;
        }

        public String getNeedFlag() {
            return mNeedFlag;
        }

        public void setNeedFlag(String needFlag) {
            mNeedFlag = needFlag;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }

        /**
         * Returns this object's own is_register value, not the top-level one returned by
         * DetailProductResponseBean.getIsRegister.
         */
        public int getIsRegister() {
            return isRegister;
        }

        public void setIsRegister(int isRegister) {
            this.isRegister = isRegister;
        }

        /**
         * One element of allipo. Price values such as close, last_close, change and chg are
         * strings, so a value sent as 12.5 is stored as "12.5" and must be parsed before any
         * arithmetic.
         */
        public static class AllipoBean implements Serializable{

            @SerializedName("ipo_type")
            private String mIpoType;

            @SerializedName("ipo_link")
            private String mIpoLink;
            /**
             * filetype and fileid are read from lower-case keys without underscores; the
             * annotations keep the mapping if the fields are renamed.
             */
            @SerializedName("filetype")
            private String mFiletype;

            @SerializedName("ipo_code")
            private String mIpoCode;
            /**
             * change and chg are separate keys with separate fields; this bean neither compares
             * them nor derives one from the other.
             */
            @SerializedName("change")
            private String mChange;
            @SerializedName("close")
            private String mClose;
            @SerializedName("fileid")
            private String mFileid;
            @SerializedName("shangshididian")
            private String mShangshididian;
            @SerializedName("ipo_short")
            private String mIpoShort;
            @SerializedName("ipo_pdf")
            private String mIpoPdf;
            @SerializedName("last_close")
            private String mLastClose;
            /**
             * currency_unit is stored beside the prices but never applied to them here, so any
             * formatting that combines the two happens elsewhere.
             */
            @SerializedName("currency_unit")
            private String mCurrencyUnit;
            /**
             * plate_name is one string per allipo entry, separate from the top-level
             * plate_name_all list, which is filled from its own key.
             */
            @SerializedName("plate_name")
            private String mPlateName;
            @SerializedName("chg")
            private String mChg;

            public String getIpoCode() {
                return mIpoCode;
            }

            public void setIpoCode(String ipoCode) {
                mIpoCode = ipoCode;
            }

            public String getIpoType() {
                return mIpoType;
            }

            public void setIpoType(String ipoType) {
                mIpoType = ipoType;
            }

            public String getIpoLink() {
                return mIpoLink;
            }

            public void setIpoLink(String ipoLink) {
                mIpoLink = ipoLink;
            }

            public String getFiletype() {
                return mFiletype;
            }

            public void setFiletype(String filetype) {
                mFiletype = filetype;
            }

            public String getIpoPdf() {
                return mIpoPdf;
            }

            public void setIpoPdf(String ipoPdf) {
                mIpoPdf = ipoPdf;
            }

            public String getFileid() {
                return mFileid;
            }

            public void setFileid(String fileid) {
                mFileid = fileid;
            }

            public String getShangshididian() {
                return mShangshididian;
            }

            public void setShangshididian(String shangshididian) {
                mShangshididian = shangshididian;
            }

            public String getIpoShort() {
                return mIpoShort;
            }

            public void setIpoShort(String ipoShort) {
                mIpoShort = ipoShort;
            }
            public String getPlateName() {
                return mPlateName;
            }

            public void setPlateName(String plateName) {
                mPlateName = plateName;
            }

            public String getClose() {
                return mClose;
            }

            public void setClose(String close) {
                mClose = close;
            }

            public String getChange() {
                return mChange;
            }

            public void setChange(String change) {
                mChange = change;
            }

            public String getChg() {
                return mChg;
            }

            public void setChg(String chg) {
                mChg = chg;
            }

            public String getCurrencyUnit() {
                return mCurrencyUnit;
            }

            public void setCurrencyUnit(String currencyUnit) {
                mCurrencyUnit = currencyUnit;
            }

            /**
             * last_close is a separate key from close; nothing here computes a change from the
             * two, so change and chg are used as the server sent them.
             */
            public String getLastClose() {
                return mLastClose;
            }

            public void setLastClose(String lastClose) {
                mLastClose = lastClose;
            }
        }
    }
}
