/*
 * Defines the two sides of the secondary "more" list screen. The presenter receives the screen's
 * extras through setExtras, loads data with getFirstData and takes each filter value through its
 * setters. The view exposes the list, the refresh state, feedback options and several
 * list-specific headers that the presenter fetches and then fills. Both sides are linked through
 * BaseView's setPresenter.
 */
package com.brisatia.qmppro.ui.detail_secondary.detaildatamore;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.response.OrgScoreResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;

import java.util.List;

/**
 * Contract between the secondary "more" list screen and its presenter; the presenter picks the
 * list by the "detail_more_type" extra and asks the view for the headers and filters it needs.
 */
public interface DetailMoreContact {

    interface View extends BaseView<Presenter> {
        /**
         * Puts the list into its refreshing state.
         */
        void startRefresh();

        /**
         * Ends refreshing; the flag tells whether the load succeeded.
         */
        void stopRefresh(boolean success);

        /**
         * Feedback options of the list; an empty title hides the feedback button.
         */
        void updateFeedView(String feedTitle, String[] feedBeans, EditFeedBackRequestBean editFeedBackRequestBean);

        /**
         * Gives the presenter the screen's list view.
         */
        RecyclerView getRecyclerView();

        /**
         * Hands over the adapter the presenter has built for the list.
         */
        void updateAdapter(DetailMoreAdapter adapter);

        /**
         * Reports visit counts: the visits, the total and which operation they belong to.
         */
        void showVisitNumSuccess(int visit, int total, int operationType);

        void showVisitNumFailed(int code, String data);

        void toDetailChat(String imChatId, String userName, String userIcon);

        void toBusinessDetail(String search_key, String search_value);

        /**
         * Header views are created by the view and returned, so the presenter can attach them and
         * later fill them through the matching update methods.
         */
        android.view.View getInvestHeaderView();

        void updateInvestHeaderData(String filter);

        void updateInvestHeader(List<ShowUserHangyeResponseBean> hangye, List<ShowUserHangyeResponseBean> lunci);

        android.view.View getExitHeaderView();

        void updateExitFilterView(String exitWay);

        /**
         * Builds a header with left and right labels, a click handler and a bottom text.
         */
        android.view.View getTogetherHeaderView(String leftText, String rightText,
                                                SingleClickListener clickListener, String bottomText);

        void showBubbleView(boolean isBottomGone);

        void showTagHeader();

        void updateExcellentHeader(List<ShowUserHangyeResponseBean> hangye);

        void updateExcellentFilterView(String excellentHangye);

        void updateIpoFilterView(String hangye);

        void updateIpoHeader(List<ShowUserHangyeResponseBean> hangye);

        android.view.View getUnicornHeaderView(List<String> headers);

        /**
         * Fills the score header from the rotation list, using the given adapter.
         */
        void updateScoreHeader(DetailMoreAdapter adapter, List<OrgScoreResponseBean.RotationListBean> rotationList);

        android.view.View getFundListHeader();

        void updateFundListHeader(String manager_count, String private_count);
    }

    /**
     * Each filter setter takes a single selected value as text.
     */
    interface Presenter extends BasePresenter {
        /**
         * Takes the screen's extras: the list type, ticket and the values shown with them.
         */
        void setExtras(Bundle bundle);

        void getFirstData();

        void setLunci(String lunci);

        void setInvestHangye(String investHangye);

        void setInvestLunci(String investLunci);

        void setExcellentHangye(String excellentHangye);

        void setUnicorn(String unicorn);

        void setIpoHangye(String ipoHangye);

        void setExitTime(String exitTime);

        void setExitWay(String exitWay);

        /**
         * Sends a feedback edit built from the options given in updateFeedView.
         */
        void editFeedBack(EditFeedBackRequestBean requestBean);

        void toChat();

        void toContactUser();
    }
}
