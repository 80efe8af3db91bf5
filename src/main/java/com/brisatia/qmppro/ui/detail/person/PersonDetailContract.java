/*
 * Declares both sides of the person-detail screen. One is a presenter that the screen drives with
 * user actions and data requests; the other is a view that the presenter calls back with response
 * beans, loading state, section content, chat state and visit counts. The view is typed to this
 * presenter through BaseView, which ties each side to its partner.
 */
package com.brisatia.qmppro.ui.detail.person;

import android.content.Intent;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.GetDetailActivityResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.UserPersonActivityResponseBean;
import com.brisatia.qmppro.ui.personrole.bean.PersonRegisterResponseBean;

public interface PersonDetailContract {
    interface Presenter extends BasePresenter {
        void setDetailId(String detailId);
        void getFirstData();
        void getPersonContact();

        void showDynamicsList();

        void personDetail();

        void showMoreField(String businessId);

        void commonFocus(int type);

        void showShareList();

        void setTicket(String ticket);

        void productEntrustState();

        void editFeedBack(String comment);

        void setBarView();

        void toPublishDynamics();

        void toContactUser();

        void toChat();

        void toCheckChat();

        void setFrom(String from);

        void getDetailRelationList();

        void getShareUrl();
    }

    /**
     * Listener parameters name android.view.View in full because this nested interface, also
     * called View, hides that class inside the contract.
     */
    interface View extends BaseView<Presenter> {
        void showLoadingView();
        void updateBaseData(PersonDetailResponseBean bean);

        void updateDynamics(GetDetailActivityResponseBean bean);

        void updateShare(UserPersonActivityResponseBean bean);


        /**
         * The only view method that returns a value, so a presenter can branch on its answer
         * before acting.
         */
        boolean checkPermission(int dialogType);

        void showContactView(String phone, String email, String name, String title);

        void dismissLoadingView();

        void updateFlowView(boolean followed, android.view.View.OnClickListener listener);

        /**
         * Six-argument header form with a feed click listener; the three-argument overload below
         * puts a different String first, so argument order matters when switching between them.
         */
        void showHeadView(String title, String businessType, StringBuffer person, String service, android.view.View.OnClickListener myFeed, String myServiceNum);

        void showHeadView(String servicePerson, String title, StringBuffer person);

        void initServiceView();

        void updateServiceCaseView(PersonFacaseResponseBean data);

        void updateBusinessView(PersonRegisterResponseBean data);

        void initFeedView();

        void startPublishDynamics(Intent intent);

        void updateShortUrl(String shortUrl);

        void updatePersonId(String personId);

        void updateShareUrl(String url);

        void showGetContact(int type);

        void toDetailChat(String personId, String title, String mail);

        void updateInvestInfoData(PersonInvestInfoResponseBean data);

        /**
         * Carries both whether a conversation exists and its unread count, so one call refreshes
         * the whole chat state.
         */
        void updateChatView(boolean hasConversation, int unReadCount);

        void showVisitNumSuccess(int total, int myTotal, int todayTotal);

        /**
         * The failure form gets an int flag and a String rather than the three counts the success
         * form receives.
         */
        void showVisitNumFailed(int onlyShow, String loseSum);

        void initNavBarView();

        void dismissImage(int id);
    }
}
