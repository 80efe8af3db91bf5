/*
 * Declares the contract between the organization introduction presenter and its view. The
 * presenter side takes the detail URL, then exposes loading and navigation actions that take no
 * data back to the caller, apart from getTicket. The view side gets one update method per page
 * section. Each one receives a ready adapter, a count or display strings, plus the click listeners
 * to attach. The view also answers a few presenter queries, such as checkPermission, and carries
 * out presenter-built actions, such as starting an Intent. This keeps list data and navigation
 * decisions in the presenter, while the view only lays out what it is given.
 */
package com.brisatia.qmppro.ui.detail.organization.child.introduce;

import android.content.Intent;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.CooperateFaBean;
import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;
import com.brisatia.qmppro.common.bean.response.ResponseAboutFile;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.qmppro.ui.detail.project.child.introduce.ProductAtlasAdapter;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreAdapter;
import com.brisatia.qmppro.ui.track_all.TrackAllAdapter;

import java.util.List;

public interface OrganizationIntroduceContract {
    interface Presenter extends BasePresenter {
        /**
         * Receives the detail page URL that the presenter's later loading and navigation calls
         * work from.
         */
        void setDetailUrl(String detailUrl);

        void getFirstData();

        void getEndData();

        void toChat();

        void toInvestFavor();

        void relateFirm();

        void tzCase();

        void faCase();

        void exitCase();

        /**
         * The only presenter method here that returns data to the view; every other presenter
         * method reports its results through View update calls.
         */
        String getTicket();

        void detailOrg();

        void showDynamicsList();

        void editFeedBack(String text);

        void getAgencyAwards();

        void getDynamicNew();

        void toContactUser();

        void agencyNews();

        void agencyTeam();

        void getDetailRelationList();
    }

    interface View extends BaseView<Presenter> {
        void toBusinessDetail(String id, String type);

        /**
         * Takes every introduction field as a ready display string, plus three listeners for the
         * URL, location list and scale entries. The view attaches them but does not decide where
         * they lead.
         */
        void updateIntroduceView(String shortName, String name, android.view.View.OnClickListener toUrl, String locationType, android.view.View.OnClickListener toLocationList, String locationDetail, String foundTime, String employeeScale, String investType, android.view.View.OnClickListener toScales, String website, String organizationUrl, String introduce);

        void updateCooperateFa(CooperateFaBean cooperateFaBean, String num, android.view.View.OnClickListener toTrackAll);

        void updateFaCaseView(int num, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener toAll, List<String> phaseList);

        /**
         * This section and the three after it take a SingleClickListener instead of a plain
         * OnClickListener for their "see all" action.
         */
        void updateFundView(int num, DetailChildVerticalAdapter adapter, SingleClickListener toAll);

        void updatePrivateView(int num, DetailChildVerticalAdapter adapter, SingleClickListener toAll);

        void updateLpView(int num, DetailChildVerticalAdapter adapter, SingleClickListener toAll);

        void updateManagerView(int num, DetailChildVerticalAdapter adapter, SingleClickListener toAll);

        void updateNewsView(int newsCount, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener toAll);

        void updateProductAtlasAdapter(ProductAtlasAdapter adapter);

        void updateSurveyViewCase(int caseNum, android.view.View.OnClickListener mListener);

        void updateSurveyViewScore(String averageScore, android.view.View.OnClickListener mListener);

        void updateContactView(String infoPerson, String mobile, String email);

        void updateAboutFile(ResponseAboutFile file);

        void updateExitView(int exitCount, DetailChildVerticalAdapter adapter, SingleClickListener toAll, List<String> phaseList);

        void updateRecruitView(String ticket, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener toAll);

        void updateFundraisingEvent(FundraisingFundListResponseBean responseBean, android.view.View.OnClickListener toMore);

        void updateTrackAdapter(TrackAllAdapter trackAllAdapter, boolean searchTag);

        void updateAwardsView(DetailChildVerticalAdapter adapter, int size, android.view.View.OnClickListener toMore);

        void updateServiceView(String type, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener toMore);

        void updateCodeView(String code, String type);

        /**
         * Paired with showVisitNumFailed, so the visit count request reports its outcome through
         * exactly one of the two.
         */
        void showVisitNumSuccess(int dayPV, int dayVisits, int pv);

        /**
         * Lets the presenter ask the view whether a permission, identified by an int id, is
         * granted before it acts.
         */
        boolean checkPermission(int id);

        /**
         * The presenter builds the Intent, and the view launches it from its own context.
         */
        void startPublishDynamics(Intent intent);

        void updateDynamicNewView(int size, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener toAll);

        void updateTzCaseView(int sizes, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener toAll, List<String> caseHeader);

        /**
         * dismissLoadingView and showLoadingView let the presenter bracket long-running work with
         * a loading indicator.
         */
        void dismissLoadingView();

        void showLoadingView();

        void showVisitNumFailed(int id, String message);

        void updateIpoAdapter(DetailMoreAdapter ipoAdapter, int size, android.view.View.OnClickListener joinDataAnalysis);

        void updateUnicornAdapter(DetailMoreAdapter unicornAdapter, int size, android.view.View.OnClickListener joinDataAnalysis);

        void updateExchangeView(List<String> ipoOrNewFund);

        void updateRelateFirmView(int num, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener toAll);

        void updateCombineTogetherView(int num, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener toAllListener);

        void toNews();

        void updateExcellentCase(String ticket, android.view.View.OnClickListener toAll);

        void toDetailChat(String chatId, String chatTitle, String lastVal);

        /**
         * The managedExit flag and the teamManagerExit list are passed with the adapter, so the
         * view can render the team section in either of two forms.
         */
        void updateTeamView(boolean managedExit, int num, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener toAllListener, List<String> teamManagerExit);

        void updateExcellentAdapter(DetailMoreAdapter excellentAdapter, int size, android.view.View.OnClickListener joinDataAnalysis);
    }
}
