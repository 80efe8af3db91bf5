/*
 * Maps a Gson-parsed register response into one info record and five lists of records:
 * shareholders, people, investments, ICP entries and changes. Each @SerializedName names the JSON
 * key Gson reads into that field, and the nested types are static so Gson can build them on their
 * own. The getters and setters are plain pass-throughs with no copying, checking or conversion, so
 * every value stays as text exactly as the JSON gave it. A missing object or array leaves its
 * field null rather than empty, so code that walks the lists must handle null before iterating.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BusinessRegisterResponseBean implements Serializable {
    /**
     * This key maps to a single JSON object, not an array; when the key is absent or null,
     * getRegisterInfo() returns null.
     */
    @SerializedName("register_info")
    private RegisterInfoBean mRegisterInfo;
    /**
     * Each list below is filled from a JSON array of objects, with one nested-bean instance per
     * element, in array order.
     */
    @SerializedName("register_shareholders")
    private List<RegisterShareholdersBean> mRegisterShareholders;
    @SerializedName("register_peoples")
    private List<RegisterPeoplesBean> mRegisterPeoples;
    @SerializedName("register_investment")
    private List<RegisterInvestmentBean> mRegisterInvestment;
    @SerializedName("register_icp")
    private List<RegisterIcpBean> mRegisterIcp;
    /**
     * The order of these six fields does not matter to Gson, because it matches keys by name and
     * not by position.
     */
    @SerializedName("register_change")
    private List<RegisterChangeBean> mRegisterChange;

    public RegisterInfoBean getRegisterInfo() {
        return mRegisterInfo;
    }

    public void setRegisterInfo(RegisterInfoBean registerInfo) {
        mRegisterInfo = registerInfo;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * bean's data.
     */
    public List<RegisterShareholdersBean> getRegisterShareholders() {
        return mRegisterShareholders;
    }

    public void setRegisterShareholders(List<RegisterShareholdersBean> registerShareholders) {
        mRegisterShareholders = registerShareholders;
    }

    public List<RegisterPeoplesBean> getRegisterPeoples() {
        return mRegisterPeoples;
    }

    public void setRegisterPeoples(List<RegisterPeoplesBean> registerPeoples) {
        mRegisterPeoples = registerPeoples;
    }

    public List<RegisterInvestmentBean> getRegisterInvestment() {
        return mRegisterInvestment;
    }

    public void setRegisterInvestment(List<RegisterInvestmentBean> registerInvestment) {
        mRegisterInvestment = registerInvestment;
    }

    public List<RegisterIcpBean> getRegisterIcp() {
        return mRegisterIcp;
    }

    public void setRegisterIcp(List<RegisterIcpBean> registerIcp) {
        mRegisterIcp = registerIcp;
    }

    /**
     * Returns null when the response has no register_change array; an empty array instead gives an
     * empty list.
     */
    public List<RegisterChangeBean> getRegisterChange() {
        return mRegisterChange;
    }

    public void setRegisterChange(List<RegisterChangeBean> registerChange) {
        mRegisterChange = registerChange;
    }

    /**
     * A flat record of seventeen string fields, so values such as open_time and qy_status are
     * passed on unparsed, exactly as the server wrote them.
     */
    public static class RegisterInfoBean {
        @SerializedName("company")
        private String mCompany;
        @SerializedName("faren")
        private String mFaren;
        /**
         * The snake_case key legal_hid and the camelCase field mLegalHid meet only through this
         * annotation; if the key is renamed on one side only, the binding silently fails and
         * leaves the field null.
         */
        @SerializedName("legal_hid")
        private String mLegalHid;
        @SerializedName("qy_ziben")
        private String mQyZiben;
        /**
         * open_time stays text and no format is checked, so any value the server sends is accepted
         * as it is.
         */
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("qy_type")
        private String mQyType;
        @SerializedName("qy_no")
        private String mQyNo;
        @SerializedName("org_number")
        private String mOrgNumber;
        /**
         * credit_code, org_number and qy_no are kept as strings, so a value like "0012" keeps its
         * leading zeros, while a JSON number 12 would arrive as "12".
         */
        @SerializedName("credit_code")
        private String mCreditCode;
        @SerializedName("qy_status")
        private String mQyStatus;
        @SerializedName("qy_term_end")
        private String mQyTermEnd;
        @SerializedName("qy_check_date")
        private String mQyCheckDate;
        @SerializedName("qy_reg_address")
        private String mQyRegAddress;
        @SerializedName("qy_belong")
        private String mQyBelong;
        @SerializedName("qy_fanwei")
        private String mQyFanwei;
        /**
         * email and phone_number are raw text; nothing validates their form.
         */
        @SerializedName("email")
        private String mEmail;
        @SerializedName("phone_number")
        private String mPhoneNumber;

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getFaren() {
            return mFaren;
        }

        public void setFaren(String faren) {
            mFaren = faren;
        }

        public String getLegalHid() {
            return mLegalHid;
        }

        public void setLegalHid(String legalHid) {
            mLegalHid = legalHid;
        }

        public String getQyZiben() {
            return mQyZiben;
        }

        public void setQyZiben(String qyZiben) {
            mQyZiben = qyZiben;
        }

        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String openTime) {
            mOpenTime = openTime;
        }

        public String getQyType() {
            return mQyType;
        }

        public void setQyType(String qyType) {
            mQyType = qyType;
        }

        public String getQyNo() {
            return mQyNo;
        }

        public void setQyNo(String qyNo) {
            mQyNo = qyNo;
        }

        public String getOrgNumber() {
            return mOrgNumber;
        }

        public void setOrgNumber(String orgNumber) {
            mOrgNumber = orgNumber;
        }

        public String getCreditCode() {
            return mCreditCode;
        }

        public void setCreditCode(String creditCode) {
            mCreditCode = creditCode;
        }

        public String getQyStatus() {
            return mQyStatus;
        }

        public void setQyStatus(String qyStatus) {
            mQyStatus = qyStatus;
        }

        public String getQyTermEnd() {
            return mQyTermEnd;
        }

        public void setQyTermEnd(String qyTermEnd) {
            mQyTermEnd = qyTermEnd;
        }

        public String getQyCheckDate() {
            return mQyCheckDate;
        }

        public void setQyCheckDate(String qyCheckDate) {
            mQyCheckDate = qyCheckDate;
        }

        public String getQyRegAddress() {
            return mQyRegAddress;
        }

        public void setQyRegAddress(String qyRegAddress) {
            mQyRegAddress = qyRegAddress;
        }

        public String getQyBelong() {
            return mQyBelong;
        }

        public void setQyBelong(String qyBelong) {
            mQyBelong = qyBelong;
        }

        public String getQyFanwei() {
            return mQyFanwei;
        }

        public void setQyFanwei(String qyFanwei) {
            mQyFanwei = qyFanwei;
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
    }

    /**
     * One shareholder entry: besides its own name, type and percent, it carries agency and person
     * name and icon pairs plus product, icon, uniq_hid and detail, each filled only if the JSON
     * element provides it.
     */
    public static class RegisterShareholdersBean {
        @SerializedName("gd_name")
        private String mGdName;
        @SerializedName("gd_type")
        private String mGdType;
        /**
         * percent is text, so a JSON value of "12.5%" is stored as "12.5%" and a JSON number 12.5
         * as "12.5"; callers that convert it must handle both forms.
         */
        @SerializedName("percent")
        private String mPercent;
        /**
         * These two separate string arrays are neither linked nor checked against each other for
         * length, so code that pairs element i of capital with element i of capital_time must
         * check both sizes.
         */
        @SerializedName("capital")
        private List<String> mCapital;
        @SerializedName("capital_time")
        private List<String> mCapitalTime;
        @SerializedName("agency_name")
        private String mAgencyName;
        @SerializedName("agency_icon")
        private String mAgencyIcon;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        /**
         * If an element lacks any of these keys, that field alone stays null, independently of the
         * others in the record.
         */
        @SerializedName("person_name")
        private String mPersonName;
        @SerializedName("person_icon")
        private String mPersonIcon;
        /**
         * uniq_hid also appears in RegisterPeoplesBean, where the same key is read into a field of
         * the same name.
         */
        @SerializedName("uniq_hid")
        private String mUniqHid;
        @SerializedName("detail")
        private String mDetail;

        public String getGdName() {
            return mGdName;
        }

        public void setGdName(String gdName) {
            mGdName = gdName;
        }

        public String getGdType() {
            return mGdType;
        }

        public void setGdType(String gdType) {
            mGdType = gdType;
        }

        public String getPercent() {
            return mPercent;
        }

        public void setPercent(String percent) {
            mPercent = percent;
        }

        public List<String> getCapital() {
            return mCapital;
        }

        public void setCapital(List<String> capital) {
            mCapital = capital;
        }

        public List<String> getCapitalTime() {
            return mCapitalTime;
        }

        public void setCapitalTime(List<String> capitalTime) {
            mCapitalTime = capitalTime;
        }

        public String getAgencyName() {
            return mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            mAgencyName = agencyName;
        }

        public String getAgencyIcon() {
            return mAgencyIcon;
        }

        public void setAgencyIcon(String agencyIcon) {
            mAgencyIcon = agencyIcon;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getPersonName() {
            return mPersonName;
        }

        public void setPersonName(String personName) {
            mPersonName = personName;
        }

        public String getPersonIcon() {
            return mPersonIcon;
        }

        public void setPersonIcon(String personIcon) {
            mPersonIcon = personIcon;
        }

        public String getUniqHid() {
            return mUniqHid;
        }

        public void setUniqHid(String uniqHid) {
            mUniqHid = uniqHid;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }

    /**
     * A minimal people record made of name, zhiwu and uniq_hid, all strings.
     */
    public static class RegisterPeoplesBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("uniq_hid")
        private String mUniqHid;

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

        public String getUniqHid() {
            return mUniqHid;
        }

        public void setUniqHid(String uniqHid) {
            mUniqHid = uniqHid;
        }
    }

    /**
     * An investment entry with tz_name, icon, agency_name and detail; agency_name and detail reuse
     * keys that RegisterShareholdersBean also reads.
     */
    public static class RegisterInvestmentBean {
        @SerializedName("tz_name")
        private String mTzName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("agency_name")
        private String mAgencyName;
        @SerializedName("detail")
        private String mDetail;

        public String getTzName() {
            return mTzName;
        }

        public void setTzName(String tzName) {
            mTzName = tzName;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getAgencyName() {
            return mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            mAgencyName = agencyName;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }

    /**
     * An entry of the register_icp array with five text fields; Gson matches the key liscense
     * character for character, and the accessor names follow that spelling.
     */
    public static class RegisterIcpBean {
        @SerializedName("web_name")
        private String mWebName;
        @SerializedName("web_site")
        private String mWebSite;
        @SerializedName("liscense")
        private String mLiscense;
        @SerializedName("examine_date")
        private String mExamineDate;
        @SerializedName("company_type")
        private String mCompanyType;

        public String getWebName() {
            return mWebName;
        }

        public void setWebName(String webName) {
            mWebName = webName;
        }

        public String getWebSite() {
            return mWebSite;
        }

        public void setWebSite(String webSite) {
            mWebSite = webSite;
        }

        public String getLiscense() {
            return mLiscense;
        }

        public void setLiscense(String liscense) {
            mLiscense = liscense;
        }

        public String getExamineDate() {
            return mExamineDate;
        }

        public void setExamineDate(String examineDate) {
            mExamineDate = examineDate;
        }

        public String getCompanyType() {
            return mCompanyType;
        }

        public void setCompanyType(String companyType) {
            mCompanyType = companyType;
        }
    }

    /**
     * A change entry: the change_name, change_time, change_before and change_after fields come
     * from JSON, while hasDone is extra state held on the same object.
     */
    public static class RegisterChangeBean {
        // screen state: the HTML tags are already stripped
        public boolean hasDone;
        /**
         * hasDone above has no annotation and no accessors and is written directly; Gson leaves it
         * false unless the JSON carries a key named exactly hasDone.
         */
        @SerializedName("change_name")
        private String mChangeName;
        @SerializedName("change_time")
        private String mChangeTime;
        /**
         * The setters replace the stored text, so a processed version can be written back over the
         * raw value received from JSON.
         */
        @SerializedName("change_before")
        private String mChangeBefore;
        @SerializedName("change_after")
        private String mChangeAfter;

        public String getChangeName() {
            return mChangeName;
        }

        public void setChangeName(String changeName) {
            mChangeName = changeName;
        }

        public String getChangeTime() {
            return mChangeTime;
        }

        public void setChangeTime(String changeTime) {
            mChangeTime = changeTime;
        }

        public String getChangeBefore() {
            return mChangeBefore;
        }

        public void setChangeBefore(String changeBefore) {
            mChangeBefore = changeBefore;
        }

        public String getChangeAfter() {
            return mChangeAfter;
        }

        public void setChangeAfter(String changeAfter) {
            mChangeAfter = changeAfter;
        }
    }
}
