/*
 * Holds a parsed response in which the outer bean wraps one nested object read from the JSON key
 * auth_list, and that object carries a flat set of int values, each bound by Gson to the exact key
 * in its annotation. Gson writes the fields directly, so a key that is missing or JSON null leaves
 * its field at 0, and callers cannot tell that apart from a sent 0. Both classes are Serializable
 * with no declared serialVersionUID, so Java serialization derives one from the class shape and
 * adding or removing a field stops older serialized copies from being read back.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAuthorityResponseBean implements Serializable {

    /**
     * A single object; when auth_list is missing or null this stays null, so callers must check it
     * before reading any value.
     */
    @SerializedName("auth_list")
    private AuthListBean mAuthList;

    public AuthListBean getAuthList() {
        return mAuthList;
    }

    public void setAuthList(AuthListBean mAuthList) {
        this.mAuthList = mAuthList;
    }

    /**
     * Also Serializable, so the nested values travel with the outer bean under Java serialization.
     */
    public static class AuthListBean implements Serializable {

        /**
         * Key matching is case-sensitive, so mixed-case keys such as this one must match the
         * payload letter for letter; the keys use enter_, func_ and all_ prefixes, which the Java
         * names mirror.
         */
        @SerializedName("enter_productLib")
        private int mEnterProductLib;
        /**
         * The Java field names differ from their keys by the m prefix and camel case; a field can
         * be renamed freely as long as its annotation is kept.
         */
        @SerializedName("enter_agencyLib")
        private int mEnterAgencyLib;
        @SerializedName("enter_faLib")
        private int mEnterFaLib;
        @SerializedName("enter_eventLib")
        private int mEnterEventLib;
        @SerializedName("enter_financing_pro")
        private int mEnterFinancingPro;
        @SerializedName("enter_proorg_track")
        private int mEnterProorgTrack;
        @SerializedName("all_org_team")
        private int mAllOrgTeam;
        @SerializedName("all_org_lp")
        private int mAllOrgLp;
        @SerializedName("all_org_gp")
        private int mAllOrgGp;
        @SerializedName("all_org_tzCase")
        private int mAllOrgTzCase;
        @SerializedName("all_org_faCase")
        private int mAllOrgFaCase;
        @SerializedName("all_org_faPro")
        private int mAllOrgFaPro;
        @SerializedName("all_pro_team")
        private int mAllProTeam;
        @SerializedName("all_pro_investor")
        private int mAllProInvestor;
        @SerializedName("all_person_tzCase")
        private int mAllPersonTzCase;
        @SerializedName("all_person_faCase")
        private int mAllPersonFaCase;
        @SerializedName("enter_faEventLib")
        private int mEnterFaEventLib;
        @SerializedName("enter_latestTrack")
        private int mEnterLatestTrack;
        /**
         * The key mixes lower case and the capitals IPO, and it is matched exactly as written,
         * including that casing.
         */
        @SerializedName("enter_newIPOLibrary")
        private int mEnterNewIPOLibrary;
        @SerializedName("all_detail_trackInfo")
        private int mAllDetailTrackInfo;
        @SerializedName("all_org_managefund")
        private int mAllOrgManagefund;
        @SerializedName("func_track_click")
        private int mFuncTrackClick;
        @SerializedName("enter_hotSearchPro")
        private int mEnterHotSearchPro;
        /**
         * Bound exactly to the spelling "filte" in the key; the accessors reuse that spelling, so
         * searches should use it too.
         */
        @SerializedName("func_financingPro_filte")
        private int mFuncFinancingProFilte;
        @SerializedName("func_pro_addTag")
        private int mFuncProAddTag;
        @SerializedName("enter_hotSearchTag")
        private int mEnterHotSearchTag;
        @SerializedName("func_faLib_filte")
        private int mFuncFaLibFilte;
        @SerializedName("func_agencyLib_filte")
        private int mFuncAgencyLibFilte;
        @SerializedName("func_eventLib_filte")
        private int mFuncEventLibFilte;
        @SerializedName("func_proLib_filte")
        private int mFuncProLibFilte;
        @SerializedName("func_orgTzCase_filte")
        private int mFuncOrgTzCaseFilte;
        @SerializedName("func_post_financial")
        private int mFuncPostFinancial;
        @SerializedName("enter_payService")
        private int mEnterPayService;
        @SerializedName("enter_demandHall")
        private int mEnterDemandHall;
        @SerializedName("enter_findPerson")
        private int mEnterFindPerson;
        /**
         * Bound to "enter_recurit" exactly as spelled, and getEnterRecurit and setEnterRecurit
         * follow it, so a search with a different spelling will not find them.
         */
        @SerializedName("enter_recurit")
        private int mEnterRecurit;
        @SerializedName("enter_pro_rzDemand")
        private int mEnterProRzDemand;
        @SerializedName("func_existcase_filte")
        private int mFuncExistcaseFilte;
        @SerializedName("enter_goodChoicePro")
        private int mEnterGoodChoicePro;
        @SerializedName("enter_activity_anonymous")
        private int mEnterActivityAnonymous;
        @SerializedName("func_payservice_post")
        private int mFuncPayservicePost;
        @SerializedName("func_payservice_answer")
        private int mFuncPayserviceAnswer;
        @SerializedName("func_demandHall_post")
        private int mFuncDemandHallPost;
        @SerializedName("func_recurit_post")
        private int mFuncRecuritPost;
        @SerializedName("enter_productSourcing")
        private int mEnterProductSourcing;
        @SerializedName("enter_enProductLib")
        private int mEnterEnProductLib;
        @SerializedName("enter_news_subscribe")
        private int mEnterNewsSubscribe;
        @SerializedName("enter_app_dayLive")
        private int mEnterAppDayLive;
        /**
         * Bound to "func_cliam_pro" exactly as written; the accessors reuse that spelling.
         */
        @SerializedName("func_cliam_pro")
        private int mFuncCliamPro;
        @SerializedName("func_activity_post")
        private int mFuncActivityPost;
        @SerializedName("func_activity_transmit")
        private int mFuncActivityTransmit;
        @SerializedName("func_theme_focus")
        private int mFuncThemeFocus;

        /**
         * Returns the stored int as parsed or last set; no range check is applied, so any value
         * the payload sends, including negatives, is passed on.
         */
        public int getEnterActivityAnonymous() {
            return mEnterActivityAnonymous;
        }

        /**
         * Gson does not call these setters while parsing; they only change this in-memory copy,
         * and nothing in this class sends the change anywhere.
         */
        public void setEnterActivityAnonymous(int mEnterActivityAnonymous) {
            this.mEnterActivityAnonymous = mEnterActivityAnonymous;
        }

        /**
         * Accessor order differs from field order; Gson binds by key, not position, so reordering
         * either list changes nothing in parsing.
         */
        public int getAllOrgTzCase() {
            return mAllOrgTzCase;
        }

        public void setAllOrgTzCase(int mAllOrgTzCase) {
            this.mAllOrgTzCase = mAllOrgTzCase;
        }

        public int getFuncActivityPost() {
            return mFuncActivityPost;
        }

        public void setFuncActivityPost(int mFuncActivityPost) {
            this.mFuncActivityPost = mFuncActivityPost;
        }

        public int getFuncActivityTransmit() {
            return mFuncActivityTransmit;
        }

        public void setFuncActivityTransmit(int mFuncActivityTransmit) {
            this.mFuncActivityTransmit = mFuncActivityTransmit;
        }

        public int getFuncProAddTag() {
            return mFuncProAddTag;
        }

        public void setFuncProAddTag(int mFuncProAddTag) {
            this.mFuncProAddTag = mFuncProAddTag;
        }

        public int getEnterEventLib() {
            return mEnterEventLib;
        }

        public void setEnterEventLib(int mEnterEventLib) {
            this.mEnterEventLib = mEnterEventLib;
        }

        public int getEnterProductLib() {
            return mEnterProductLib;
        }

        public void setEnterProductLib(int mEnterProductLib) {
            this.mEnterProductLib = mEnterProductLib;
        }

        public int getEnterAgencyLib() {
            return mEnterAgencyLib;
        }

        public void setEnterAgencyLib(int mEnterAgencyLib) {
            this.mEnterAgencyLib = mEnterAgencyLib;
        }

        /**
         * For example, the payload {"auth_list":{"enter_faLib":1}} gives 1 here and 0 from every
         * other getter in this class.
         */
        public int getEnterFaLib() {
            return mEnterFaLib;
        }

        public void setEnterFaLib(int mEnterFaLib) {
            this.mEnterFaLib = mEnterFaLib;
        }

        public int getEnterFinancingPro() {
            return mEnterFinancingPro;
        }

        public void setEnterFinancingPro(int mEnterFinancingPro) {
            this.mEnterFinancingPro = mEnterFinancingPro;
        }

        /**
         * Reads the field bound to "enter_pro_rzDemand"; the key's mixed case must match exactly
         * or the value stays 0.
         */
        public int getEnterProRzDemand() {
            return mEnterProRzDemand;
        }

        public void setEnterProRzDemand(int mEnterProRzDemand) {
            this.mEnterProRzDemand = mEnterProRzDemand;
        }

        public int getFuncFinancingProFilte() {
            return mFuncFinancingProFilte;
        }

        public void setFuncFinancingProFilte(int mFuncFinancingProFilte) {
            this.mFuncFinancingProFilte = mFuncFinancingProFilte;
        }

        public int getFuncProLibFilte() {
            return mFuncProLibFilte;
        }

        public void setFuncProLibFilte(int mFuncProLibFilte) {
            this.mFuncProLibFilte = mFuncProLibFilte;
        }

        public int getFuncEventLibFilte() {
            return mFuncEventLibFilte;
        }

        public void setFuncEventLibFilte(int mFuncEventLibFilte) {
            this.mFuncEventLibFilte = mFuncEventLibFilte;
        }

        public int getFuncOrgTzCaseFilte() {
            return mFuncOrgTzCaseFilte;
        }

        public void setFuncOrgTzCaseFilte(int mFuncOrgTzCaseFilte) {
            this.mFuncOrgTzCaseFilte = mFuncOrgTzCaseFilte;
        }

        public int getEnterPayService() {
            return mEnterPayService;
        }

        public void setEnterPayService(int mEnterPayService) {
            this.mEnterPayService = mEnterPayService;
        }

        public int getEnterDemandHall() {
            return mEnterDemandHall;
        }

        public void setEnterDemandHall(int mEnterDemandHall) {
            this.mEnterDemandHall = mEnterDemandHall;
        }

        public int getEnterFindPerson() {
            return mEnterFindPerson;
        }

        public void setEnterFindPerson(int mEnterFindPerson) {
            this.mEnterFindPerson = mEnterFindPerson;
        }

        /**
         * A key spelled differently in the payload is silently ignored by Gson, so this getter
         * would return 0 rather than fail.
         */
        public int getEnterRecurit() {
            return mEnterRecurit;
        }

        public void setEnterRecurit(int mEnterRecurit) {
            this.mEnterRecurit = mEnterRecurit;
        }

        public int getFuncAgencyLibFilte() {
            return mFuncAgencyLibFilte;
        }

        public void setFuncAgencyLibFilte(int mFuncAgencyLibFilte) {
            this.mFuncAgencyLibFilte = mFuncAgencyLibFilte;
        }

        public int getFuncFaLibFilte() {
            return mFuncFaLibFilte;
        }

        public void setFuncFaLibFilte(int mFuncFaLibFilte) {
            this.mFuncFaLibFilte = mFuncFaLibFilte;
        }

        public int getEnterNewsSubscribe() {
            return mEnterNewsSubscribe;
        }

        public void setEnterNewsSubscribe(int mEnterNewsSubscribe) {
            this.mEnterNewsSubscribe = mEnterNewsSubscribe;
        }

        public int getEnterAppDayLive() {
            return mEnterAppDayLive;
        }

        public void setEnterAppDayLive(int mEnterAppDayLive) {
            this.mEnterAppDayLive = mEnterAppDayLive;
        }

        public int getFuncThemeFocus() {
            return mFuncThemeFocus;
        }

        public void setFuncThemeFocus(int mFuncThemeFocus) {
            this.mFuncThemeFocus = mFuncThemeFocus;
        }

        public int getFuncPayservicePost() {
            return mFuncPayservicePost;
        }

        public void setFuncPayservicePost(int mFuncPayservicePost) {
            this.mFuncPayservicePost = mFuncPayservicePost;
        }

        public int getFuncPayserviceAnswer() {
            return mFuncPayserviceAnswer;
        }

        public void setFuncPayserviceAnswer(int mFuncPayserviceAnswer) {
            this.mFuncPayserviceAnswer = mFuncPayserviceAnswer;
        }

        public int getFuncDemandHallPost() {
            return mFuncDemandHallPost;
        }

        public void setFuncDemandHallPost(int mFuncDemandHallPost) {
            this.mFuncDemandHallPost = mFuncDemandHallPost;
        }

        public int getFuncRecuritPost() {
            return mFuncRecuritPost;
        }

        public void setFuncRecuritPost(int mFuncRecuritPost) {
            this.mFuncRecuritPost = mFuncRecuritPost;
        }

        public int getAllProTeam() {
            return mAllProTeam;
        }

        public void setAllProTeam(int mAllProTeam) {
            this.mAllProTeam = mAllProTeam;
        }

        public int getAllProInvestor() {
            return mAllProInvestor;
        }

        public void setAllProInvestor(int mAllProInvestor) {
            this.mAllProInvestor = mAllProInvestor;
        }

        public int getAllOrgTeam() {
            return mAllOrgTeam;
        }

        public void setAllOrgTeam(int mAllOrgTeam) {
            this.mAllOrgTeam = mAllOrgTeam;
        }

        public int getAllOrgFaCase() {
            return mAllOrgFaCase;
        }

        public void setAllOrgFaCase(int mAllOrgFaCase) {
            this.mAllOrgFaCase = mAllOrgFaCase;
        }

        public int getAllOrgFaPro() {
            return mAllOrgFaPro;
        }

        public void setAllOrgFaPro(int mAllOrgFaPro) {
            this.mAllOrgFaPro = mAllOrgFaPro;
        }

        public int getAllPersonTzCase() {
            return mAllPersonTzCase;
        }

        public void setAllPersonTzCase(int mAllPersonTzCase) {
            this.mAllPersonTzCase = mAllPersonTzCase;
        }

        public int getAllPersonFaCase() {
            return mAllPersonFaCase;
        }

        public void setAllPersonFaCase(int mAllPersonFaCase) {
            this.mAllPersonFaCase = mAllPersonFaCase;
        }

        public int getFuncExistcaseFilte() {
            return mFuncExistcaseFilte;
        }

        public void setFuncExistcaseFilte(int mFuncExistcaseFilte) {
            this.mFuncExistcaseFilte = mFuncExistcaseFilte;
        }

        public int getAllOrgManagefund() {
            return mAllOrgManagefund;
        }

        public void setAllOrgManagefund(int mAllOrgManagefund) {
            this.mAllOrgManagefund = mAllOrgManagefund;
        }

        public int getEnterProorgTrack() {
            return mEnterProorgTrack;
        }

        public void setEnterProorgTrack(int mEnterProorgTrack) {
            this.mEnterProorgTrack = mEnterProorgTrack;
        }

        public int getFuncTrackClick() {
            return mFuncTrackClick;
        }

        public void setFuncTrackClick(int mFuncTrackClick) {
            this.mFuncTrackClick = mFuncTrackClick;
        }

        public int getAllOrgGp() {
            return mAllOrgGp;
        }

        public void setAllOrgGp(int mAllOrgGp) {
            this.mAllOrgGp = mAllOrgGp;
        }

        public int getEnterHotSearchPro() {
            return mEnterHotSearchPro;
        }

        public void setEnterHotSearchPro(int mEnterHotSearchPro) {
            this.mEnterHotSearchPro = mEnterHotSearchPro;
        }

        public int getFuncPostFinancial() {
            return mFuncPostFinancial;
        }

        public void setFuncPostFinancial(int mFuncPostFinancial) {
            this.mFuncPostFinancial = mFuncPostFinancial;
        }

        public int getEnterFaEventLib() {
            return mEnterFaEventLib;
        }

        public void setEnterFaEventLib(int mEnterFaEventLib) {
            this.mEnterFaEventLib = mEnterFaEventLib;
        }

        public int getAllOrgLp() {
            return mAllOrgLp;
        }

        public void setAllOrgLp(int mAllOrgLp) {
            this.mAllOrgLp = mAllOrgLp;
        }

        public int getAllDetailTrackInfo() {
            return mAllDetailTrackInfo;
        }

        public void setAllDetailTrackInfo(int mAllDetailTrackInfo) {
            this.mAllDetailTrackInfo = mAllDetailTrackInfo;
        }

        public int getEnterHotSearchTag() {
            return mEnterHotSearchTag;
        }

        public void setEnterHotSearchTag(int mEnterHotSearchTag) {
            this.mEnterHotSearchTag = mEnterHotSearchTag;
        }

        public int getEnterGoodChoicePro() {
            return mEnterGoodChoicePro;
        }

        public void setEnterGoodChoicePro(int mEnterGoodChoicePro) {
            this.mEnterGoodChoicePro = mEnterGoodChoicePro;
        }

        /**
         * Returns 0 unless the payload carries "enter_newIPOLibrary" with that exact casing.
         */
        public int getEnterNewIPOLibrary() {
            return mEnterNewIPOLibrary;
        }

        public void setEnterNewIPOLibrary(int mEnterNewIPOLibrary) {
            this.mEnterNewIPOLibrary = mEnterNewIPOLibrary;
        }

        public int getEnterLatestTrack() {
            return mEnterLatestTrack;
        }

        public void setEnterLatestTrack(int mEnterLatestTrack) {
            this.mEnterLatestTrack = mEnterLatestTrack;
        }

        /**
         * Reads the value bound to "func_cliam_pro"; as with the rest, a missing key yields 0.
         */
        public int getFuncCliamPro() {
            return mFuncCliamPro;
        }

        public void setFuncCliamPro(int mFuncCliamPro) {
            this.mFuncCliamPro = mFuncCliamPro;
        }

        public int getEnterEnProductLib() {
            return mEnterEnProductLib;
        }

        public void setEnterEnProductLib(int mEnterEnProductLib) {
            this.mEnterEnProductLib = mEnterEnProductLib;
        }

        /**
         * Reads the field bound to "enter_productSourcing"; like every getter here it returns 0
         * when the key is absent or null.
         */
        public int getEnterProductSourcing() {
            return mEnterProductSourcing;
        }

        public void setEnterProductSourcing(int mEnterProductSourcing) {
            this.mEnterProductSourcing = mEnterProductSourcing;
        }
    }
}
