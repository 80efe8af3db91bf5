/*
 * Models a yearly company report that Gson builds from one JSON object. Three keys hold single
 * nested objects and five hold arrays, each mapped to its own static nested class through the
 * declared field type. Gson matches keys by the @SerializedName values, fills fields directly
 * rather than through the setters, leaves absent keys null and skips unknown keys. Every leaf
 * value is a String, so numbers, flags and dates arrive as raw text, and nothing here parses,
 * validates or relates them.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or renaming members changes it, and older serialized copies will then fail to read
 * back.
 */
public class CompanyAnnualreportResponseBean implements Serializable {
    /**
     * Gson builds a BasicBean from the object under "basic". If the key is missing or null the
     * field stays null, so readers must check it before using any company detail.
     */
    @SerializedName("basic")
    private BasicBean mBasic;
    /**
     * The financial totals sit in their own object. A report without a "property" key leaves this
     * null even when the other sections are present.
     */
    @SerializedName("property")
    private PropertyBean mProperty;
    /**
     * Declared as one object, not a list, so Gson reads a single set of social insurance figures
     * per report and would throw on a JSON array here.
     */
    @SerializedName("report_social_security_info")
    private ReportSocialSecurityInfoBean mReportSocialSecurityInfo;
    /**
     * Each array element becomes one WebInfoListBean. An empty array yields an empty list, while a
     * missing key leaves null, so both cases need handling.
     */
    @SerializedName("web_info_list")
    private List<WebInfoListBean> mWebInfoList;
    /**
     * Shareholder rows keep the order of the JSON array. Nothing here sorts entries or merges
     * entries that share an investor name.
     */
    @SerializedName("shareholder_list")
    private List<ShareholderListBean> mShareholderList;
    /**
     * A JSON object under this key instead of an array makes Gson throw, which fails parsing of
     * the whole report, not just this section.
     */
    @SerializedName("out_guarantee_info_list")
    private List<OutGuaranteeInfoListBean> mOutGuaranteeInfoList;
    /**
     * The entries are filled independently of BasicBean's is_invest flag, whatever that flag
     * holds.
     */
    @SerializedName("outbound_investment_list")
    private List<OutboundInvestmentListBean> mOutboundInvestmentList;
    /**
     * Each ChangeRecordListBean is one before-and-after pair, in the order the reply sends them.
     */
    @SerializedName("change_record_list")
    private List<ChangeRecordListBean> mChangeRecordList;

    /**
     * Returns the nested object itself, so changes made through it show up in this report too.
     */
    public BasicBean getBasic() {
        return mBasic;
    }

    /**
     * Replaces the whole section at once. Passing null clears it, and no field-by-field merge
     * takes place.
     */
    public void setBasic(BasicBean basic) {
        mBasic = basic;
    }

    public PropertyBean getProperty() {
        return mProperty;
    }

    public void setProperty(PropertyBean property) {
        mProperty = property;
    }

    public ReportSocialSecurityInfoBean getReportSocialSecurityInfo() {
        return mReportSocialSecurityInfo;
    }

    public void setReportSocialSecurityInfo(ReportSocialSecurityInfoBean reportSocialSecurityInfo) {
        mReportSocialSecurityInfo = reportSocialSecurityInfo;
    }

    /**
     * Returns the stored list reference, so a caller that adds or removes items alters the report
     * held here.
     */
    public List<WebInfoListBean> getWebInfoList() {
        return mWebInfoList;
    }

    /**
     * Stores the given list without copying it, so the caller and this bean share it afterwards.
     */
    public void setWebInfoList(List<WebInfoListBean> webInfoList) {
        mWebInfoList = webInfoList;
    }

    public List<ShareholderListBean> getShareholderList() {
        return mShareholderList;
    }

    public void setShareholderList(List<ShareholderListBean> shareholderList) {
        mShareholderList = shareholderList;
    }

    public List<OutGuaranteeInfoListBean> getOutGuaranteeInfoList() {
        return mOutGuaranteeInfoList;
    }

    public void setOutGuaranteeInfoList(List<OutGuaranteeInfoListBean> outGuaranteeInfoList) {
        mOutGuaranteeInfoList = outGuaranteeInfoList;
    }

    public List<OutboundInvestmentListBean> getOutboundInvestmentList() {
        return mOutboundInvestmentList;
    }

    public void setOutboundInvestmentList(List<OutboundInvestmentListBean> outboundInvestmentList) {
        mOutboundInvestmentList = outboundInvestmentList;
    }

    public List<ChangeRecordListBean> getChangeRecordList() {
        return mChangeRecordList;
    }

    /**
     * Like every top-level setter, this only assigns its field, so setters can be called in any
     * order with the same result.
     */
    public void setChangeRecordList(List<ChangeRecordListBean> changeRecordList) {
        mChangeRecordList = changeRecordList;
    }

    /**
     * Company identity and contact details from the "basic" object. Each field is null when its
     * key is absent.
     */
    public static class BasicBean implements Serializable {
        @SerializedName("company_name")
        private String mCompanyName;
        /**
         * Kept as text, so any letters and leading zeros survive. The same key name in
         * OutboundInvestmentListBean maps a separate field and does not clash with this one.
         */
        @SerializedName("credit_code")
        private String mCreditCode;
        @SerializedName("phone_number")
        private String mPhoneNumber;
        @SerializedName("email")
        private String mEmail;
        /**
         * Kept as a String, so a code such as 012345 keeps its leading zero, which a numeric type
         * would drop to 12345.
         */
        @SerializedName("postcode")
        private String mPostcode;
        @SerializedName("postal_address")
        private String mPostalAddress;
        /**
         * The operating state is whatever text the reply sends, and no fixed set of values is
         * enforced here.
         */
        @SerializedName("manage_state")
        private String mManageState;
        /**
         * The employee count is kept as text, so callers that need a number must parse it and
         * handle text that is not numeric.
         */
        @SerializedName("employee_num")
        private String mEmployeeNum;
        /**
         * Nothing links this flag to webInfoList, so a report can hold this flag together with an
         * empty or missing list.
         */
        @SerializedName("is_web")
        private String mIsWeb;
        /**
         * Handled the same way as is_web. A JSON boolean under this key is read by Gson as the
         * string "true" or "false".
         */
        @SerializedName("is_invest")
        private String mIsInvest;

        public String getCompanyName() {
            return mCompanyName;
        }

        public void setCompanyName(String companyName) {
            mCompanyName = companyName;
        }

        public String getCreditCode() {
            return mCreditCode;
        }

        public void setCreditCode(String creditCode) {
            mCreditCode = creditCode;
        }

        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            mPhoneNumber = phoneNumber;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public String getPostcode() {
            return mPostcode;
        }

        public void setPostcode(String postcode) {
            mPostcode = postcode;
        }

        public String getPostalAddress() {
            return mPostalAddress;
        }

        public void setPostalAddress(String postalAddress) {
            mPostalAddress = postalAddress;
        }

        public String getManageState() {
            return mManageState;
        }

        public void setManageState(String manageState) {
            mManageState = manageState;
        }

        public String getEmployeeNum() {
            return mEmployeeNum;
        }

        public void setEmployeeNum(String employeeNum) {
            mEmployeeNum = employeeNum;
        }

        public String getIsWeb() {
            return mIsWeb;
        }

        public void setIsWeb(String isWeb) {
            mIsWeb = isWeb;
        }

        public String getIsInvest() {
            return mIsInvest;
        }

        /**
         * Setters on the nested beans are plain assignments with no checks, so any text, including
         * null, can be stored.
         */
        public void setIsInvest(String isInvest) {
            mIsInvest = isInvest;
        }
    }

    /**
     * Each total is copied as text, and nothing here adds or compares them. A check such as equity
     * plus liability against assets needs every value parsed first.
     */
    public static class PropertyBean implements Serializable {
        @SerializedName("total_assets")
        private String mTotalAssets;
        @SerializedName("total_equity")
        private String mTotalEquity;
        @SerializedName("total_liability")
        private String mTotalLiability;
        @SerializedName("total_sales")
        private String mTotalSales;
        /**
         * prime_bus_profit, total_profit and retained_profit come from distinct keys, and none of
         * them is derived from another here.
         */
        @SerializedName("prime_bus_profit")
        private String mPrimeBusProfit;
        @SerializedName("total_profit")
        private String mTotalProfit;
        @SerializedName("retained_profit")
        private String mRetainedProfit;
        /**
         * A JSON number under this key is read as its text, so 1200.5 becomes the string "1200.5".
         */
        @SerializedName("total_tax")
        private String mTotalTax;

        public String getTotalAssets() {
            return mTotalAssets;
        }

        public void setTotalAssets(String totalAssets) {
            mTotalAssets = totalAssets;
        }

        public String getTotalEquity() {
            return mTotalEquity;
        }

        public void setTotalEquity(String totalEquity) {
            mTotalEquity = totalEquity;
        }

        public String getTotalLiability() {
            return mTotalLiability;
        }

        public void setTotalLiability(String totalLiability) {
            mTotalLiability = totalLiability;
        }

        public String getTotalSales() {
            return mTotalSales;
        }

        public void setTotalSales(String totalSales) {
            mTotalSales = totalSales;
        }

        public String getPrimeBusProfit() {
            return mPrimeBusProfit;
        }

        public void setPrimeBusProfit(String primeBusProfit) {
            mPrimeBusProfit = primeBusProfit;
        }

        public String getTotalProfit() {
            return mTotalProfit;
        }

        public void setTotalProfit(String totalProfit) {
            mTotalProfit = totalProfit;
        }

        public String getRetainedProfit() {
            return mRetainedProfit;
        }

        public void setRetainedProfit(String retainedProfit) {
            mRetainedProfit = retainedProfit;
        }

        public String getTotalTax() {
            return mTotalTax;
        }

        public void setTotalTax(String totalTax) {
            mTotalTax = totalTax;
        }
    }

    /**
     * Holds five kinds of insurance across four groups of keys: a plain value, a contribution
     * base, a paid amount and an owed amount.
     */
    public static class ReportSocialSecurityInfoBean implements Serializable {
        /**
         * The first five keys carry one unsuffixed value per insurance kind.
         */
        @SerializedName("endowment_insurance")
        private String mEndowmentInsurance;
        @SerializedName("unemployment_insurance")
        private String mUnemploymentInsurance;
        @SerializedName("medical_insurance")
        private String mMedicalInsurance;
        @SerializedName("employment_injury_insurance")
        private String mEmploymentInjuryInsurance;
        @SerializedName("maternity_insurance")
        private String mMaternityInsurance;
        /**
         * Only four base keys exist, and employment injury has none, so its base figure cannot be
         * read from this bean.
         */
        @SerializedName("endowment_insurance_base")
        private String mEndowmentInsuranceBase;
        @SerializedName("unemployment_insurance_base")
        private String mUnemploymentInsuranceBase;
        @SerializedName("medical_insurance_base")
        private String mMedicalInsuranceBase;
        @SerializedName("maternity_insurance_base")
        private String mMaternityInsuranceBase;
        /**
         * The pay amounts cover all five kinds, including employment injury, in the same order as
         * the plain values above.
         */
        @SerializedName("endowment_insurance_pay_amount")
        private String mEndowmentInsurancePayAmount;
        @SerializedName("unemployment_insurance_pay_amount")
        private String mUnemploymentInsurancePayAmount;
        @SerializedName("medical_insurance_pay_amount")
        private String mMedicalInsurancePayAmount;
        @SerializedName("employment_injury_insurance_pay_amount")
        private String mEmploymentInjuryInsurancePayAmount;
        @SerializedName("maternity_insurance_pay_amount")
        private String mMaternityInsurancePayAmount;
        /**
         * The owed amounts also cover all five kinds. Each owed figure is independent text, not
         * computed from the base or the paid amount.
         */
        @SerializedName("endowment_insurance_owe_amount")
        private String mEndowmentInsuranceOweAmount;
        @SerializedName("unemployment_insurance_owe_amount")
        private String mUnemploymentInsuranceOweAmount;
        @SerializedName("medical_insurance_owe_amount")
        private String mMedicalInsuranceOweAmount;
        @SerializedName("employment_injury_insurance_owe_amount")
        private String mEmploymentInjuryInsuranceOweAmount;
        @SerializedName("maternity_insurance_owe_amount")
        private String mMaternityInsuranceOweAmount;

        public String getEndowmentInsurance() {
            return mEndowmentInsurance;
        }

        public void setEndowmentInsurance(String endowmentInsurance) {
            mEndowmentInsurance = endowmentInsurance;
        }

        public String getUnemploymentInsurance() {
            return mUnemploymentInsurance;
        }

        public void setUnemploymentInsurance(String unemploymentInsurance) {
            mUnemploymentInsurance = unemploymentInsurance;
        }

        public String getMedicalInsurance() {
            return mMedicalInsurance;
        }

        public void setMedicalInsurance(String medicalInsurance) {
            mMedicalInsurance = medicalInsurance;
        }

        public String getEmploymentInjuryInsurance() {
            return mEmploymentInjuryInsurance;
        }

        public void setEmploymentInjuryInsurance(String employmentInjuryInsurance) {
            mEmploymentInjuryInsurance = employmentInjuryInsurance;
        }

        public String getMaternityInsurance() {
            return mMaternityInsurance;
        }

        public void setMaternityInsurance(String maternityInsurance) {
            mMaternityInsurance = maternityInsurance;
        }

        /**
         * Getters here return the stored strings unchanged, null included, so display code must
         * supply its own fallback.
         */
        public String getEndowmentInsuranceBase() {
            return mEndowmentInsuranceBase;
        }

        public void setEndowmentInsuranceBase(String endowmentInsuranceBase) {
            mEndowmentInsuranceBase = endowmentInsuranceBase;
        }

        public String getUnemploymentInsuranceBase() {
            return mUnemploymentInsuranceBase;
        }

        public void setUnemploymentInsuranceBase(String unemploymentInsuranceBase) {
            mUnemploymentInsuranceBase = unemploymentInsuranceBase;
        }

        public String getMedicalInsuranceBase() {
            return mMedicalInsuranceBase;
        }

        public void setMedicalInsuranceBase(String medicalInsuranceBase) {
            mMedicalInsuranceBase = medicalInsuranceBase;
        }

        public String getMaternityInsuranceBase() {
            return mMaternityInsuranceBase;
        }

        public void setMaternityInsuranceBase(String maternityInsuranceBase) {
            mMaternityInsuranceBase = maternityInsuranceBase;
        }

        public String getEndowmentInsurancePayAmount() {
            return mEndowmentInsurancePayAmount;
        }

        public void setEndowmentInsurancePayAmount(String endowmentInsurancePayAmount) {
            mEndowmentInsurancePayAmount = endowmentInsurancePayAmount;
        }

        public String getUnemploymentInsurancePayAmount() {
            return mUnemploymentInsurancePayAmount;
        }

        public void setUnemploymentInsurancePayAmount(String unemploymentInsurancePayAmount) {
            mUnemploymentInsurancePayAmount = unemploymentInsurancePayAmount;
        }

        public String getMedicalInsurancePayAmount() {
            return mMedicalInsurancePayAmount;
        }

        public void setMedicalInsurancePayAmount(String medicalInsurancePayAmount) {
            mMedicalInsurancePayAmount = medicalInsurancePayAmount;
        }

        public String getEmploymentInjuryInsurancePayAmount() {
            return mEmploymentInjuryInsurancePayAmount;
        }

        public void setEmploymentInjuryInsurancePayAmount(String employmentInjuryInsurancePayAmount) {
            mEmploymentInjuryInsurancePayAmount = employmentInjuryInsurancePayAmount;
        }

        public String getMaternityInsurancePayAmount() {
            return mMaternityInsurancePayAmount;
        }

        public void setMaternityInsurancePayAmount(String maternityInsurancePayAmount) {
            mMaternityInsurancePayAmount = maternityInsurancePayAmount;
        }

        public String getEndowmentInsuranceOweAmount() {
            return mEndowmentInsuranceOweAmount;
        }

        public void setEndowmentInsuranceOweAmount(String endowmentInsuranceOweAmount) {
            mEndowmentInsuranceOweAmount = endowmentInsuranceOweAmount;
        }

        public String getUnemploymentInsuranceOweAmount() {
            return mUnemploymentInsuranceOweAmount;
        }

        public void setUnemploymentInsuranceOweAmount(String unemploymentInsuranceOweAmount) {
            mUnemploymentInsuranceOweAmount = unemploymentInsuranceOweAmount;
        }

        public String getMedicalInsuranceOweAmount() {
            return mMedicalInsuranceOweAmount;
        }

        public void setMedicalInsuranceOweAmount(String medicalInsuranceOweAmount) {
            mMedicalInsuranceOweAmount = medicalInsuranceOweAmount;
        }

        public String getEmploymentInjuryInsuranceOweAmount() {
            return mEmploymentInjuryInsuranceOweAmount;
        }

        public void setEmploymentInjuryInsuranceOweAmount(String employmentInjuryInsuranceOweAmount) {
            mEmploymentInjuryInsuranceOweAmount = employmentInjuryInsuranceOweAmount;
        }

        public String getMaternityInsuranceOweAmount() {
            return mMaternityInsuranceOweAmount;
        }

        public void setMaternityInsuranceOweAmount(String maternityInsuranceOweAmount) {
            mMaternityInsuranceOweAmount = maternityInsuranceOweAmount;
        }
    }

    /**
     * One website per entry: a display name, its type and its address, all kept as text.
     */
    public static class WebInfoListBean implements Serializable {
        @SerializedName("name")
        private String mName;
        /**
         * web_type is passed on as raw text with no mapping to fixed categories.
         */
        @SerializedName("web_type")
        private String mWebType;
        @SerializedName("website")
        private String mWebsite;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getWebType() {
            return mWebType;
        }

        public void setWebType(String webType) {
            mWebType = webType;
        }

        public String getWebsite() {
            return mWebsite;
        }

        public void setWebsite(String website) {
            mWebsite = website;
        }
    }

    /**
     * One investor per entry, with two parallel groups of amount, time and type: one for what was
     * subscribed and one for what was paid.
     */
    public static class ShareholderListBean implements Serializable {
        @SerializedName("investor_name")
        private String mInvestorName;
        @SerializedName("subscribe_amount")
        private String mSubscribeAmount;
        @SerializedName("subscribe_time")
        private String mSubscribeTime;
        @SerializedName("subscribe_type")
        private String mSubscribeType;
        /**
         * The paid and subscribed amounts are separate strings, and nothing here checks one
         * against the other.
         */
        @SerializedName("paid_amount")
        private String mPaidAmount;
        /**
         * Times are unparsed text, so ordering by date needs parsing unless every value shares one
         * fixed-width format.
         */
        @SerializedName("paid_time")
        private String mPaidTime;
        @SerializedName("paid_type")
        private String mPaidType;

        public String getInvestorName() {
            return mInvestorName;
        }

        public void setInvestorName(String investorName) {
            mInvestorName = investorName;
        }

        public String getSubscribeAmount() {
            return mSubscribeAmount;
        }

        public void setSubscribeAmount(String subscribeAmount) {
            mSubscribeAmount = subscribeAmount;
        }

        public String getSubscribeTime() {
            return mSubscribeTime;
        }

        public void setSubscribeTime(String subscribeTime) {
            mSubscribeTime = subscribeTime;
        }

        public String getSubscribeType() {
            return mSubscribeType;
        }

        public void setSubscribeType(String subscribeType) {
            mSubscribeType = subscribeType;
        }

        public String getPaidAmount() {
            return mPaidAmount;
        }

        public void setPaidAmount(String paidAmount) {
            mPaidAmount = paidAmount;
        }

        public String getPaidTime() {
            return mPaidTime;
        }

        public void setPaidTime(String paidTime) {
            mPaidTime = paidTime;
        }

        public String getPaidType() {
            return mPaidType;
        }

        public void setPaidType(String paidType) {
            mPaidType = paidType;
        }
    }

    /**
     * One guarantee per entry: creditor, obligor, and the type, amount, term, way and scope
     * fields.
     */
    public static class OutGuaranteeInfoListBean implements Serializable {
        @SerializedName("creditor")
        private String mCreditor;
        @SerializedName("obligor")
        private String mObligor;
        /**
         * The keys are spelled credito_ and the Java names follow them. Changing the quoted names
         * would stop Gson from filling these fields.
         */
        @SerializedName("credito_type")
        private String mCreditoType;
        @SerializedName("credito_amount")
        private String mCreditoAmount;
        @SerializedName("credito_term")
        private String mCreditoTerm;
        /**
         * credito_term and guarantee_term come from separate keys and are stored as independent
         * text. Neither is checked against the other.
         */
        @SerializedName("guarantee_term")
        private String mGuaranteeTerm;
        @SerializedName("guarantee_way")
        private String mGuaranteeWay;
        @SerializedName("guarantee_scope")
        private String mGuaranteeScope;

        public String getCreditor() {
            return mCreditor;
        }

        public void setCreditor(String creditor) {
            mCreditor = creditor;
        }

        public String getObligor() {
            return mObligor;
        }

        public void setObligor(String obligor) {
            mObligor = obligor;
        }

        public String getCreditoType() {
            return mCreditoType;
        }

        public void setCreditoType(String creditoType) {
            mCreditoType = creditoType;
        }

        public String getCreditoAmount() {
            return mCreditoAmount;
        }

        public void setCreditoAmount(String creditoAmount) {
            mCreditoAmount = creditoAmount;
        }

        public String getCreditoTerm() {
            return mCreditoTerm;
        }

        public void setCreditoTerm(String creditoTerm) {
            mCreditoTerm = creditoTerm;
        }

        public String getGuaranteeTerm() {
            return mGuaranteeTerm;
        }

        public void setGuaranteeTerm(String guaranteeTerm) {
            mGuaranteeTerm = guaranteeTerm;
        }

        public String getGuaranteeWay() {
            return mGuaranteeWay;
        }

        public void setGuaranteeWay(String guaranteeWay) {
            mGuaranteeWay = guaranteeWay;
        }

        public String getGuaranteeScope() {
            return mGuaranteeScope;
        }

        public void setGuaranteeScope(String guaranteeScope) {
            mGuaranteeScope = guaranteeScope;
        }
    }

    /**
     * One entry per outward investment, holding the company name, its credit code and a
     * registration flag.
     */
    public static class OutboundInvestmentListBean implements Serializable {
        @SerializedName("outcompany_name")
        private String mOutcompanyName;
        @SerializedName("credit_code")
        private String mCreditCode;
        /**
         * is_register stays text like the other flags, so callers must match whatever value the
         * reply uses for yes or no.
         */
        @SerializedName("is_register")
        private String mIsRegister;

        public String getOutcompanyName() {
            return mOutcompanyName;
        }

        public void setOutcompanyName(String outcompanyName) {
            mOutcompanyName = outcompanyName;
        }

        public String getCreditCode() {
            return mCreditCode;
        }

        public void setCreditCode(String creditCode) {
            mCreditCode = creditCode;
        }

        public String getIsRegister() {
            return mIsRegister;
        }

        public void setIsRegister(String isRegister) {
            mIsRegister = isRegister;
        }
    }

    /**
     * A single recorded change: the item, the time, and the content before and after, all kept as
     * the reply sends them.
     */
    public static class ChangeRecordListBean implements Serializable {
        @SerializedName("change_item")
        private String mChangeItem;
        @SerializedName("change_time")
        private String mChangeTime;
        /**
         * Before and after are whole text values. No diff is computed, so showing what changed
         * means comparing the two strings.
         */
        @SerializedName("content_before")
        private String mContentBefore;
        @SerializedName("content_after")
        private String mContentAfter;

        public String getChangeItem() {
            return mChangeItem;
        }

        public void setChangeItem(String changeItem) {
            mChangeItem = changeItem;
        }

        public String getChangeTime() {
            return mChangeTime;
        }

        public void setChangeTime(String changeTime) {
            mChangeTime = changeTime;
        }

        public String getContentBefore() {
            return mContentBefore;
        }

        public void setContentBefore(String contentBefore) {
            mContentBefore = contentBefore;
        }

        public String getContentAfter() {
            return mContentAfter;
        }

        /**
         * Like every setter here, this stores the value as given, so passing null clears the
         * field.
         */
        public void setContentAfter(String contentAfter) {
            mContentAfter = contentAfter;
        }
    }
}
