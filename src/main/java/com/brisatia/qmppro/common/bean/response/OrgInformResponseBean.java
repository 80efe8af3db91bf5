/*
 * Holds a parsed agency response made of a business activity flag, one basic record, a list of
 * contact records and one bk record, each nested class mapped by Gson from the keys named in its
 * annotations. Callers reach the nested objects through the outer getters, which return null when
 * the corresponding key was absent. Several string getters in the basic and bk records turn null
 * into an empty string while the rest return null, and int fields read 0 when missing. Every class
 * here is Serializable, so the whole tree can pass through Java serialization.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrgInformResponseBean implements Serializable {

    /**
     * JSON boolean; a missing business_activity key leaves it false.
     */
    @SerializedName("business_activity")
    private boolean businessActivity;
    /**
     * Null when agency_basic is absent, so callers reading basic fields need a null check first.
     */
    @SerializedName("agency_basic")
    private AgencyBasicBean mAgencyBasic;
    /**
     * Gson builds this list from the agency_contact array; an absent key gives null rather than an
     * empty list.
     */
    @SerializedName("agency_contact")
    private List<AgencyContactBean> mAgencyContact;

    /**
     * Filled from the agency_bk object; its getters shield id and content from null, but the
     * reference itself can be null.
     */
    @SerializedName("agency_bk")
    private AgencyBkBean mAgencyBk;

    public boolean isBusinessActivity() {
        return businessActivity;
    }

    public void setBusinessActivity(boolean businessActivity) {
        this.businessActivity = businessActivity;
    }

    public AgencyBasicBean getAgencyBasic() {
        return mAgencyBasic;
    }

    public void setAgencyBasic(AgencyBasicBean agencyBasic) {
        mAgencyBasic = agencyBasic;
    }

    public List<AgencyContactBean> getAgencyContact() {
        return mAgencyContact;
    }

    public void setAgencyContact(List<AgencyContactBean> agencyContact) {
        mAgencyContact = agencyContact;
    }

    /**
     * Returns the stored reference; it is null when agency_bk was missing, even though
     * AgencyBkBean's own getters never return null.
     */
    public AgencyBkBean getAgencyBk() {
        return mAgencyBk;
    }

    public void setAgencyBk(AgencyBkBean agencyBk) {
        mAgencyBk = agencyBk;
    }

    /**
     * Only id and content come from annotated keys; the getters for both return "" in place of
     * null.
     */
    public static class AgencyBkBean implements Serializable{

    @SerializedName("id")
    private String mId;
    @SerializedName("content")
    private String mContent;

    /**
     * No annotation, so Gson fills it only from a key literally named jgName. Otherwise it stays
     * null until setJgName is called, and its getter has no fallback.
     */
    private String jgName;

    public String getJgName() {
        return jgName;
    }

    public void setJgName(String jgName) {
        this.jgName = jgName;
    }

    /**
     * Example: {"content": "x"} without an id gives "" here and "x" from getContent.
     */
    public String getId() {
        return mId == null?"":mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getContent() {
        return mContent == null?"":mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }
}
    /**
     * Flat record of agency details; most values are strings, while claim_type, entrust_state,
     * combinetz_count and togethertz_count are ints that read 0 when absent.
     */
    public static class AgencyBasicBean implements Serializable {

        @SerializedName("id")
        private String mId;
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("ali_icon")
        private String mAliIcon;
        @SerializedName("found_year")
        private String mFoundYear;
        @SerializedName("area")
        private String mArea;
        @SerializedName("gw_link")
        private String mGwLink;
        @SerializedName("miaoshu")
        private String mMiaoshu;
        @SerializedName("jg_type")
        private String mJgType;
        @SerializedName("detail")
        private String mDetail;
        /**
         * is_register is kept as text; getIsRegister returns "" when it is absent, so callers
         * compare strings rather than booleans.
         */
        @SerializedName("is_register")
        private String mIsRegister;
        /**
         * Gson reads this as a JSON number; a missing key leaves 0, and a value that is not a
         * number makes the parse fail.
         */
        @SerializedName("claim_type")
        private int mClaimType;
        @SerializedName("entrust_state")
        private int mEntrustState;
        /**
         * Kept as a string with no fallback; getCollectFlag returns null when the key is absent.
         */
        @SerializedName("collect_flag")
        private String mCollectFlag;
        @SerializedName("faren")
        private String mFaren;
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("qy_ziben")
        private String mQyZiben;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("credit_code")
        private String mCreditCode;
        @SerializedName("qy_reg_address")
        private String mQyRegAddress;
        @SerializedName("subject_company")
        private String mSubjectCompany;
        @SerializedName("legal_hid")
        private String mLegalHid;
        @SerializedName("money_count")
        private String mMoneyCount;
        /**
         * The only field in this class without the m prefix; it is still bound by its annotation,
         * and its getter falls back to "".
         */
        @SerializedName("agency_grade")
        private String agencyGrade;

        /**
         * Reads a field declared just below, which Java allows for methods. Returns "" when
         * excellentcase_count was absent.
         */
        public String getExcellentcaseCount() {
            return mExcellentcaseCount == null ? "" : mExcellentcaseCount;
        }

        public void setExcellentcaseCount(String excellentcaseCount) {
            mExcellentcaseCount = excellentcaseCount;
        }

        @SerializedName("excellentcase_count")
        private String mExcellentcaseCount;
        @SerializedName("is_track")
        private String mIsTrack;
        @SerializedName("fa_renzheng")
        private String mFaRenzheng;
        @SerializedName("claim_unionid")
        private String mClaimUnionid;
        /**
         * combinetz_count and togethertz_count are ints, so a missing key reads 0 and cannot be
         * told apart from a real zero.
         */
        @SerializedName("combinetz_count")
        private int mCombinetzCount;
        @SerializedName("togethertz_count")
        private int mTogethertzCount;
        @SerializedName("short_url")
        private String mShortUrl;
        @SerializedName("score")
        private String mScore;
        /**
         * Returns the raw is_track text, null when absent; unlike getIsRegister, there is no
         * fallback.
         */
        public String getIsTrack() {
            return mIsTrack;
        }

        public void setIsTrack(String isTrack) {
            mIsTrack = isTrack;
        }

        /**
         * Getters from here to getSubjectCompany return null for missing string keys, and ints
         * read 0; the getters after it substitute "".
         */
        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getFoundYear() {
            return mFoundYear;
        }

        public void setFoundYear(String foundYear) {
            mFoundYear = foundYear;
        }

        public String getArea() {
            return mArea;
        }

        public void setArea(String area) {
            mArea = area;
        }

        public String getGwLink() {
            return mGwLink;
        }

        public void setGwLink(String gwLink) {
            mGwLink = gwLink;
        }

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            mMiaoshu = miaoshu;
        }

        public String getJgType() {
            return mJgType;
        }

        public void setJgType(String jgType) {
            mJgType = jgType;
        }

        public String getScore() {
            return mScore;
        }

        public void setScore(String score) {
            mScore = score;
        }

        public String getShortUrl() {
            return mShortUrl;
        }

        public void setShortUrl(String shortUrl) {
            mShortUrl = shortUrl;
        }

        public String getFaRenzheng() {
            return mFaRenzheng;
        }

        public void setFaRenzheng(String faRenzheng) {
            mFaRenzheng = faRenzheng;
        }

        public String getClaimUnionid() {
            return mClaimUnionid;
        }

        public void setClaimUnionid(String claimUnionid) {
            mClaimUnionid = claimUnionid;
        }

        public String getAliIcon() {
            return mAliIcon;
        }

        public void setAliIcon(String aliIcon) {
            mAliIcon = aliIcon;
        }

        public int getCombinetzCount() {
            return mCombinetzCount;
        }

        public void setCombinetzCount(int combinetzCount) {
            mCombinetzCount = combinetzCount;
        }

        public int getTogethertzCount() {
            return mTogethertzCount;
        }

        public void setTogethertzCount(int togethertzCount) {
            mTogethertzCount = togethertzCount;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public int getClaimType() {
            return mClaimType;
        }

        public void setClaimType(int claimType) {
            mClaimType = claimType;
        }

        public int getEntrustState() {
            return mEntrustState;
        }

        public void setEntrustState(int entrustState) {
            mEntrustState = entrustState;
        }

        public String getCollectFlag() {
            return mCollectFlag;
        }

        public void setCollectFlag(String collectFlag) {
            mCollectFlag = collectFlag;
        }

        /**
         * money_count stays text, so any unit or formatting in it is passed through unchanged.
         */
        public String getMoneyCount() {
            return mMoneyCount;
        }

        public void setMoneyCount(String moneyCount) {
            mMoneyCount = moneyCount;
        }

        public String getSubjectCompany() {
            return mSubjectCompany;
        }

        public void setSubjectCompany(String subjectCompany) {
            mSubjectCompany = subjectCompany;
        }

        /**
         * From here on each getter returns "" for a missing key, so a caller can test isEmpty()
         * without a null check; an empty string from the server looks the same.
         */
        public String getIsRegister() {
            return mIsRegister == null ?"":mIsRegister;
        }

        public void setIsRegister(String isRegister) {
            mIsRegister = isRegister;
        }

        public String getFaren() {
            return mFaren == null ? "":mFaren;
        }

        public void setFaren(String faren) {
            mFaren = faren;
        }

        public String getOpenTime() {
            return mOpenTime == null ?"":mOpenTime;
        }

        public void setOpenTime(String openTime) {
            mOpenTime = openTime;
        }

        public String getQyZiben() {
            return mQyZiben == null ? "":mQyZiben;
        }

        public void setQyZiben(String qyZiben) {
            mQyZiben = qyZiben;
        }

        public String getProvince() {
            return mProvince == null ? "":mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        /**
         * Returns the credit_code text or ""; no format check is made on the value.
         */
        public String getCreditCode() {
            return mCreditCode == null ? "":mCreditCode;

        }

        public void setCreditCode(String creditCode) {
            mCreditCode = creditCode;
        }

        public String getQyRegAddress() {
           return mQyRegAddress == null ? "":mQyRegAddress;

        }

        public void setQyRegAddress(String qyRegAddress) {
            mQyRegAddress = qyRegAddress;
        }

        public String getLegalHid() {
            return mLegalHid == null ? "":mLegalHid;
        }

        public void setLegalHid(String legalHid) {
            mLegalHid = legalHid;
        }

        /**
         * Reads agency_grade, or "" when absent.
         */
        public String getAgencyGrade() {
            return agencyGrade == null ? "":agencyGrade;
        }

        public void setAgencyGrade(String agencyGrade) {
            this.agencyGrade = agencyGrade;
        }
    }

    /**
     * One entry of the agency_contact array; all four strings are returned as stored, null for any
     * key an entry lacks.
     */
    public static class AgencyContactBean implements Serializable {

        /**
         * Field order differs from getter order; Gson binds by key name, so the order has no
         * effect on parsing.
         */
        @SerializedName("address")
        private String mAddress;
        @SerializedName("title")
        private String mTitle;
        @SerializedName("email")
        private String mEmail;
        @SerializedName("phone")
        private String mPhone;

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
    }
}
