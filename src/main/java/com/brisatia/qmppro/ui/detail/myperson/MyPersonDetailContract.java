/*
 * Defines the presenter and view roles for the person detail screen: the Presenter extends
 * BasePresenter and receives user actions and edit requests, while the View extends BaseView typed
 * on that Presenter and shows what it is given. The presenter builds DetailChildVerticalAdapter
 * instances and click listeners and hands them to the view's update methods, which take item
 * counts alongside. Navigation goes through the view, which receives ready Intents in
 * startPublishDynamics and toEditInform.
 */
package com.brisatia.qmppro.ui.detail.myperson;

import android.content.Intent;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;

public interface MyPersonDetailContract {
    interface Presenter extends BasePresenter {
        void getFirstData();

        void getDetailRelationList();

        void setBarView();
        void setDetailId(String detailId);

        void updateExp();
        void updateBottomView();

        void addTzCase(String casejson);
        void modifyInvestCase();
        void personDetail();
        void toPublishDynamics();
        void showDynamicsList();
        void showShareList();
        void refreshFieldView(String allField);
        void refreshStageView(String stage);
        void refreshIntroduceView(String introducde);
        void showMoreField(String title);
        void toInformActivity(int id);
        void readyEditInput(String type, String content, String max, int limit);
        /**
         * Same argument shape as readyEditInput except the third argument, which is passed as an
         * example string instead of max.
         */
        void readyEditInform(String type, String content, String example, int limit);

    }

    interface View extends BaseView<Presenter> {
        void  initNavBarView();
        void  dismissLoadingView();
        void  showLoadingView();

        void  showHeadView(String portrait, String name, StringBuffer introduce);
        void  dismissImage(int id);
        /**
         * android.view.View is written out in full because the nested interface named View hides
         * it inside this contract.
         */
        void updateTzCaseView(int size, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener listener, String type) ;
        void updateHeaderCompanyAndroidPosition(String company, String field,  android.view.View.OnClickListener listener);
        void updateServiceCaseView(PersonFacaseResponseBean data);
        void updateExpWinView(int size, DetailChildVerticalAdapter adapter);
        void updateExpWorkView(int size, DetailChildVerticalAdapter adapter);
        void updateExpEduView(int size, DetailChildVerticalAdapter adapter);
        void updateDynamics(int position, DynamicsItemBean data);
        void updateShare(int position, DynamicsItemBean data);
        void showMySelfContactView(String contact, String weixin, String email, String location);
        void updateFieldView(String field);
        void updateIntroduceView(String introduce);
        void updateStageView(String stage);
        /**
         * Returns whether the permission for the given type is granted, letting the presenter
         * decide before continuing.
         */
        boolean checkPermission(int type);
        void startPublishDynamics(Intent intent);
        void updateShortUrl(String content);
        void updateShareUrl(String content);

        /**
         * Takes a request code, so the result comes back to the screen that started the edit.
         */
        void toEditInform(Intent intent, int requestCode);
        void showEditBottomView();
    }
}
