/*
 * MVP contract for the project detail screen, pairing a passive View with a Presenter. The
 * fragment implements View, calls Presenter methods for data loading and user actions, and
 * receives results through the View's update and show methods. Click handling stays on the
 * presenter side: several View methods take a listener built by the presenter, which the view only
 * attaches. The presenter is bound to the view through the BaseView generic parameter.
 */
package com.brisatia.qmppro.ui.detail.project;

import android.content.Intent;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;

import java.util.List;

public interface ProjectDetailContract {
    interface View extends BaseView<Presenter> {
        boolean checkPermission(int type);

        void openActivityForResult(Intent intent, int resultCode);

        void updatePlate(List<String> labels);

        void updateProductGradle(int i);

        void showGetContact(int num);

        void updateChatView(boolean isDel);

        /**
         * The listener passed here is supplied by the presenter and only attached by the view.
         */
        void updateWorkFlowView(boolean b, android.view.View.OnClickListener onClickListener);

        void updateWorkContact(String str, android.view.View.OnClickListener onClickListener);

        void updateHeaderClaimView(String str);

        void updateBottomView(boolean isShow, String replaceStr, String str, SingleClickListener onSingleClickListener);

        /**
         * Success carries three integer counts; the failure variant below takes today's figure as
         * a String instead.
         */
        void showVisitNumSuccess(int totalPv, int todayPv, int yesterdayPv);

        void showVisitNumFailed(int totalPv, String todayPv);

        void updateShareUrl(String shareUrl);

        void updateCardName(String name);

        void updateCardService(String baseBeaninvite);

        void updateCardFinancVisibility(boolean b);

        void updateCardTurn(String s, boolean b);

        void updateCardIcon(String icon);

        void showBpView(String url, String bpUrl, android.view.View.OnClickListener onClickListener);

        void updateClaimView(DetailProductResponseBean.ClaimInfoBean responseBean);

        void toDetailChat(String userId, String userCode, String title);

        void updateTabView(boolean show, boolean isRet);

        void updateNeedEye(boolean checkReadNeedRz);

        /**
         * Combines the need section and business-plan section in one call, so their visibility
         * flags and the shared click handler are applied together.
         */
        void updateNeedAndBpView(boolean isShowNeed, boolean checkReadBp, String bpUrl, boolean checkBpRz, SingleClickListener onSingleClickListener);

        void updateNeedUpdate(boolean b);

        void initTrackView(boolean isTrack);

        void showTopRead(String dayCount, String mouthCount, String readNum);
    }

    interface Presenter extends BasePresenter {

        /**
         * Starts the main detail load whose results come back through the View update methods
         * above.
         */
        void detailProduct();

        /**
         * getTitle, getTicket and getBaseBean let the view read values the presenter returns
         * synchronously rather than waiting for a View callback.
         */
        String getTitle();

        void getFirstData();

        void getProductNeedRz();

        void getContact();

        void commonFocus(int placeWhere);

        /**
         * Three strings are passed in the order the view supplies them; the presenter defines
         * their meaning.
         */
        void updateClaimData(String toString, String string, String toString1);

        void updateUserOpenFlag();

        void updateOpFlag();

        void getShareUrl();

        void toPublishDynamics();

        void trackData();

        void toContactUser();

        void addNote();

        void editFeedBack(String feedBack);

        void relateBpProduct(String id, String productId);

        void toChat();

        void setDetailUrl(String url);

        String getTicket();

        DetailProductResponseBean.CompanyBasicBean getBaseBean();

        void toDetailMoreContract();
    }
}
