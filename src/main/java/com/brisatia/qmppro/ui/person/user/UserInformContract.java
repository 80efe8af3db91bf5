/*
 * Pairs the user-information presenter with its view: the presenter loads a user by id, fetches
 * that user's release list and toggles focus, and the view shows the profile, the focus button and
 * dynamics.
 */
package com.brisatia.qmppro.ui.person.user;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.response.UserInformationResponseBean;

public interface UserInformContract {

    interface Presenter extends BasePresenter {
        void setUnionids(String unionids);

        void getDetailRelationList(String unionid);

        void commonFocus(int workFlow);
    }

    interface View extends BaseView<Presenter> {
        void setUserInform(UserInformationResponseBean bean);

        void updateFlowView(String text, android.view.View.OnClickListener clickListener);

        /**
         * itemBean is null whenever count is zero.
         */
        void updateDynamics(int count, DynamicsItemBean itemBean);
    }
}
