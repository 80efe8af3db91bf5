/*
 * Declares the two sides of the project introduce screen: a Presenter whose calls mostly return
 * nothing, and a View whose update methods receive ready-built adapters, counts and click
 * listeners for each section. The fetch-style Presenter methods are void, so nothing they load
 * comes back to their caller as a return value. Inside this interface the nested View name hides
 * android.view.View, which is why click listener parameters spell out
 * android.view.View.OnClickListener in full.
 */
package com.brisatia.qmppro.ui.detail.project.child.introduce;

import android.content.Intent;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.qmppro.common.bean.response.OtherLookResponseBean;
import com.brisatia.qmppro.common.bean.response.ResponseAboutFile;
import com.brisatia.qmppro.common.bean.response.ShowCapitalProcessListResponseBean;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreAdapter;
import com.brisatia.qmppro.ui.project.competing_listed.CompetingListedBean;
import com.brisatia.qmppro.ui.project.tabData.rongzi.RongZiHistoryBean;
import com.brisatia.qmppro.ui.track_all.TrackAllAdapter;
import com.brisatia.qmppro.ui.value_dynamics.ValueDynamicsBean;

import java.util.List;

public interface ProjectIntroduceContract {
    interface Presenter extends BasePresenter {

        String getId();

        String getTicket();

        void setDetailUrl(String detailUrl);

        void detailProduct();

        void getCompetingInfo();

        void getShareUrl();

        void getFirstData();

        void getEndData();

        void showZbStatus(int firstTime);

        void toChat();

        void toContactUser();

        void getRecruit();

        void getTzrPersons();
    }

    /**
     * Bound to this contract's Presenter through the BaseView type parameter.
     */
    interface View extends BaseView<Presenter> {

        /**
         * Success reports a code and two totals, and failure reports a code and a message, so each
         * outcome can be matched to its request code.
         */
        void showVisitNumSuccess(int code, int total, int totalpc);

        void showVisitNumFailed(int code, String msg);

        boolean checkPermission(int code);

        void toDetailChat(String productId, String productname, String ticket);

        void setSimilarData(List<CompetingInfoResponseBean.ListBean> dataList);

        void startPublishDynamics(Intent intentPublishDynamics);

        void updateCodeView(String logo, String name);

        void updateExchangeView(List<String> data);

        void updateCardContact(String url,String name);

        void toNews();

        /**
         * Several section updates share a count, a DetailChildVerticalAdapter and a click
         * listener, but not one order: here the count comes first, while updateAwardsView takes
         * the adapter before the count.
         */
        void updateSimilarView(int count, DetailChildVerticalAdapter verticalAdapter, android.view.View.OnClickListener onClickListener);
        void updateCompetingListed(CompetingListedBean competingListedBean);

        void updateAwardsView(DetailChildVerticalAdapter verticalAdapter, int count, android.view.View.OnClickListener onClickListener);

        /**
         * Receives the collapsible BusinessChildAdapter with a separate count; that adapter
         * reports at most three rows while closed, so the count passed here can exceed what the
         * list shows.
         */
        void updateImportantMember(int count, BusinessChildAdapter businessChildAdapter, android.view.View.OnClickListener onClickListener);

        void updatePartnerData(boolean hasData, SingleClickListener singleClickListener);

        void updateTrackAdapter(TrackAllAdapter trackAllAdapter, boolean hasData);

        void updateOtherLookView(List<OtherLookResponseBean> list);

        /**
         * updateKnowsAdapter, updateBusinessAdapter and updateOperatingRisk all take an
         * OperatingRiskAdapter; only updateBusinessAdapter also gets a visibility flag.
         */
        void updateKnowsAdapter(OperatingRiskAdapter operatingRiskAdapter);

        void updateBusinessAdapter(OperatingRiskAdapter operatingRiskAdapter, boolean isShow);

        void updateInvestAdapter(DetailMoreAdapter detailMoreAdapter, int count);

        void updateInvestOtherAdapter(DetailMoreAdapter detailMoreAdapter, int count);

        void updateShareUrl(String url);

        /**
         * Unlike the int counts elsewhere, count and allFinancingIncidence arrive here as Strings.
         */
        void updateFinancingHistory(List<RongZiHistoryBean.ListBean> listBeans, String count, String allFinancingIncidence, android.view.View.OnClickListener onClickListener);

        /**
         * Receives the IntroduceTagAdapter, whose expand and collapse lists must be set before its
         * toggle tags are tapped.
         */
        void updateTagAdapter(IntroduceTagAdapter introduceTagAdapter);

        void updateProductAtlasAdapter(ProductAtlasAdapter productAtlasAdapter);

        void updateValueDynamics(ValueDynamicsBean valueDynamicsBean);

        void updateRelateView(DetailProductResponseBean.ProductLinkBean data);

        void updateNewsView(int count, DetailChildVerticalAdapter verticalAdapter, android.view.View.OnClickListener onClickListener);

        void updateRecruitView(int count, DetailChildVerticalAdapter verticalAdapter, android.view.View.OnClickListener onClickListener);

        /**
         * Same shape as the other section updates, plus the teamNums list of strings.
         */
        void updateTeamView(int count, DetailChildVerticalAdapter detailChildVerticalAdapter, android.view.View.OnClickListener onClickListener, List<String> teamNums);

        void updateAboutFile(ResponseAboutFile responseAboutFile);

        void updateAppDateView(int count, DetailChildVerticalAdapter verticalAdapter, android.view.View.OnClickListener onClickListener);

        void updateServicesView(int count, DetailChildVerticalAdapter verticalAdapter, android.view.View.OnClickListener onClickListener);

        void updateTzrPersonsView(int count, DetailChildVerticalAdapter verticalAdapter, android.view.View.OnClickListener onClickListener);

        void updateCapitalProcess(ShowCapitalProcessListResponseBean showCapitalProcessListResponseBean);

        void updateZiBenAState(GetAllIpoResponseBean.ListBean listBean, android.view.View.OnClickListener onClickListener);

        void updateZbRadio(List<GetAllIpoResponseBean.ListBean> listBeans);

        void updateZhaoGuShu(List<ShowCapitalProcessListResponseBean.ZhaoguListBean> zhaoguList);

        /**
         * Three listeners sit at fixed slots, one after time, one after location and one after
         * productUrl, so arguments must follow this order.
         */
        void updateIntroduceView(String companyname, String time, android.view.View.OnClickListener onClickListener, String location, android.view.View.OnClickListener onClickListener1, String brief,
                                 String content, String sourceurl, String productUrl,
                                 android.view.View.OnClickListener onClickListener2, String tag, String source, String name);

        void updateIntroduceAllView(SingleClickListener singleClickListener);

        void updateTagView(boolean isShow, android.view.View.OnClickListener onClickListener);

        void updateOperatingRisk(OperatingRiskAdapter operatingRiskAdapter);

        /**
         * Takes eight count and listener pairs in a fixed order, from product through processAll,
         * and each listener follows its own count.
         */
        void updateBusinessModule(int productCount, android.view.View.OnClickListener productOnClickListener, int teamCount,
                                  android.view.View.OnClickListener teamOnClickListener, int situationCount,
                                  android.view.View.OnClickListener situationOnClickListener, int capitalProcessCount,
                                  android.view.View.OnClickListener capitalProcessOnClickListener, int tenderCount,
                                  android.view.View.OnClickListener tenderOnClickListener, int liquidateCount,
                                  android.view.View.OnClickListener liquidateOnClickListener, int processCount,
                                  android.view.View.OnClickListener processOnClickListener, int processAllCount,
                                  android.view.View.OnClickListener processAllOnClickListener);

    }
}
