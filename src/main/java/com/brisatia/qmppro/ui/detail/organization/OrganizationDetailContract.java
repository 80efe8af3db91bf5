/*
 * Sets the contract between the organization detail screen and its presenter. The View side
 * receives ready-made data and click listeners to show, and the Presenter side holds the actions
 * the screen triggers. The presenter gets the organization ticket from setDetailUrl, so that call
 * has to come before getFirstData and the other requests.
 */
package com.brisatia.qmppro.ui.detail.organization;

import android.content.Intent;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface OrganizationDetailContract {
    interface View extends BaseView<Presenter> {
        void initNavBarView();

        void initFeedView();

        void updateHeadView(String iconUrl, String name, String detail, String tag1, String tag2, String tag3);

        void updateTabView(boolean isFaOrgType, boolean isBusinessActivity);

        void initServiceView();

        void updateShareUrl(String url);

        void updateWorkContact(String text, android.view.View.OnClickListener listener);

        void initTrackView(boolean isTrack);

        void toDetailChat(String usercode, String nickname, String headImgUrl);

        void startPublishDynamics(Intent intent);

        boolean checkPermission(int type);

        void showVisitNumSuccess(int accessTotal, int surplusTotal, int type);

        void showVisitNumFailed(int code, String msg);

        /**
         * The presenter passes true when the organization is followed, together with a listener
         * that sends the opposite request.
         */
        void updateFlowView(boolean flow, android.view.View.OnClickListener listener);
    }

    interface Presenter extends BasePresenter {
        void setBarView();

        void getFirstData();

        void setDetailUrl(String url);

        /**
         * The presenter's own listeners pass 1 to follow and 0 to unfollow.
         */
        void commonFocus(int flow);

        void toContactUser();

        void toChat();

        void toPublishDynamics();

        void getShareUrl();

        void editFeedBack(String feed);

        void trackData();

        void detailOrg();
    }
}
