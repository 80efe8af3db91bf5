/*
 * Holds string keys grouped by prefix: TYPE_VALUE_ names for item kinds, CHILD_ names for sections
 * tied to person, product, org, agency and company, and one MORE_FA_CASE key. There is no logic
 * here; other code can only compare these values. Every field is a static final String set from a
 * literal, so each is a compile-time constant that javac inlines into the classes reading it. A
 * changed value therefore only reaches callers once they are recompiled, and any of them can serve
 * as a switch case label.
 */
package com.brisatia.qmppro.ui.detail;

/**
 * 详情页 item 类型常量
 */
public class DetailItemType {

    /**
     * Except TYPE_VALUE_FUND_LIST, each TYPE_VALUE_ value is the lowercase of its constant name,
     * and all values in this class are distinct, so equals or a switch can tell them apart.
     */
    public static final String TYPE_VALUE_TOGETHER = "type_value_together";
    public static final String TYPE_VALUE_ORG_EVENT = "type_value_org_event";
    public static final String TYPE_VALUE_COMBINE = "type_value_combine";
    public static final String TYPE_VALUE_ORG_CONTACT = "type_value_org_contact";
    public static final String TYPE_VALUE_TOGETHER_ITEM = "type_value_together_item";
    public static final String TYPE_VALUE_PRODUCT_INVEST = "type_value_product_invest";
    public static final String TYPE_VALUE_PRODUCT_INVEST_OTHER = "type_value_product_invest_other";
    public static final String TYPE_VALUE_BUSINESS = "type_value_business";
    public static final String TYPE_VALUE_FIELD = "type_value_field";
    public static final String TYPE_VALUE_PRODUCT_RECRUIT = "type_value_product_recruit";
    public static final String TYPE_VALUE_AGENCY_RECRUIT = "type_value_agency_recruit";
    public static final String TYPE_VALUE_TZCASE = "type_value_tzcase";
    public static final String TYPE_VALUE_PCASE = "type_value_pcase";
    public static final String TYPE_VALUE_EXCELLENT_CASE = "type_value_excellent_case";
    public static final String TYPE_VALUE_PERSON_SERVICE_CASE = "type_value_person_service_case";
    public static final String TYPE_VALUE_AGENCY_IPO = "type_value_agency_ipo";
    public static final String TYPE_VALUE_AGENCY_UNICORN = "type_value_agency_unicorn";
    public static final String TYPE_VALUE_PROJECT_INVESTOR = "type_value_project_investor";
    public static final String TYPE_VALUE_PROJECT_CONTACT = "type_value_project_contact";
    public static final String TYPE_VALUE_DYNAMIC_NEWS = "type_value_dynamic_news";
    public static final String TYPE_VALUE_PROJECT_PROCESS = "type_value_project_process";
    public static final String TYPE_VALUE_SIMILAR = "type_value_similar";
    public static final String TYPE_VALUE_FUND = "type_value_fund";
    public static final String TYPE_VALUE_RELEVANT = "type_value_relevant";
    public static final String TYPE_VALUE_AGENCY_SERVICE = "type_value_agency_service";
    public static final String TYPE_VALUE_APP_DATA = "type_value_app_data";
    public static final String TYPE_VALUE_COOPERATE_FA_PROJECT = "type_value_cooperate_fa_project";
    public static final String TYPE_VALUE_EDU = "type_value_edu";
    public static final String TYPE_VALUE_EXIT = "type_value_exit";
    /**
     * This value breaks the naming pattern: code matching this constant by string must use
     * type_value_manager, not type_value_fund_list.
     */
    public static final String TYPE_VALUE_FUND_LIST = "type_value_manager";
    public static final String TYPE_VALUE_LP = "type_value_lp";
    public static final String TYPE_VALUE_NEWS = "type_value_news";
    public static final String TYPE_VALUE_PORTRAIT = "type_value_portrait";
    public static final String TYPE_VALUE_SCORE = "type_value_score";
    public static final String TYPE_VALUE_TAG = "type_value_tag";
    public static final String TYPE_VALUE_VOTE_ITEM = "type_value_vote_item";

    /**
     * Unlike the other CHILD_ values, this one has no entity prefix.
     */
    public static final String CHILD_FUND_LIST = "fund_list";

    /**
     * This group mixes product_, org_ and person_ keys; each value's prefix matches its constant
     * name.
     */
    public static final String CHILD_PRODUCT_INFORM = "product_inform";
    public static final String CHILD_ORG_NEWS = "org_news";
    public static final String CHILD_PRODUCT_MEMBER = "product_member";
    public static final String CHILD_PERSON_WORK = "person_work";
    public static final String CHILD_PERSON_NEWS = "person_news";
    public static final String CHILD_PERSON_TZCASE = "person_tzcase";
    public static final String CHILD_PERSON_EDU = "person_edu";
    public static final String CHILD_PERSON_WIN = "person_win";
    public static final String CHILD_PRODUCT_NEWS = "product_news";

    /**
     * CHILD_COMPANY_BUSINESS is the only key with a company_ prefix.
     */
    public static final String CHILD_COMPANY_BUSINESS = "company_business";
    public static final String CHILD_PRODUCT_WIN = "product_win";
    public static final String CHILD_PRODUCT_SIMILAR = "product_similar";
    /**
     * The names CHILD_DYNAMIC_NEW and CHILD_TZR_PERSONS lack the PRODUCT part, yet both values
     * start with product_.
     */
    public static final String CHILD_DYNAMIC_NEW = "product_dynamic_new";
    public static final String CHILD_PRODUCT_RECRUIT = "product_recruit";
    public static final String CHILD_PRODUCT_APP_DATA = "product_app_data";
    public static final String CHILD_TZR_PERSONS = "product_tzr_persons";

    /**
     * Organization and agency section keys; the values again mirror the lowercased constant names.
     */
    public static final String CHILD_ORG_MEMBER = "org_member";
    public static final String CHILD_ORG_COMBINE = "org_combine";
    public static final String CHILD_ORG_EXIT = "org_exit";
    public static final String CHILD_AGENCY_RECRUIT = "agency_recruit";
    public static final String CHILD_ORG_LP = "org_lp";
    public static final String CHILD_ORG_FIRM = "org_firm";
    public static final String CHILD_ORG_FUND = "org_fund";
    public static final String CHILD_ORG_FACASE = "org_facase";
    public static final String CHILD_AGENCY_WIN = "agency_win";
    public static final String CHILD_AGENCY_SERVICE = "agency_service";

    public static final String CHILD_ORG_TZCASE = "org_tzcase";

    /**
     * The only key here without a TYPE_VALUE_ or CHILD_ prefix.
     */
    public static final String MORE_FA_CASE = "more_fa_case";

}
