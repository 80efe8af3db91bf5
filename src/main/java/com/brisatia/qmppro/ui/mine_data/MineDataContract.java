/*
 * Pairs the profile screen's presenter and view. Each presenter request carries the session
 * ticket, and the view receives the loaded MineDataBean and the outcome of changing the displayed
 * identity.
 */
package com.brisatia.qmppro.ui.mine_data;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MineDataContract {
    interface Presenter extends BasePresenter {

        void changeShowIdentity(String ticket, String id);

        void changeCard(String ticket, String imageUrl);

        void getPersonData(String ticket);

    }

    interface View extends BaseView<Presenter> {

        void setData(MineDataBean bean);

        void changeIdentityResult(boolean b);
    }
}
