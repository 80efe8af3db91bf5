/*
 * Defines the contract for the personal page: the view asks the presenter to load profile, badge
 * counts, manager and share data. The presenter answers through the View callbacks, passing the
 * shared TopBean and raw response beans.
 */
package com.brisatia.qmppro.ui.my.mine;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.AccountManagerResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;

public interface MyPageContract {
    interface Presenter extends BasePresenter {
        void getData();

        void getMessageCount();

        void readTeamMessage();

        void getManager();

        void getShareUrl(String personId);
    }

    interface View extends BaseView<Presenter> {
        void updateTop(TopBean topData);

        /**
         * The presenter passes 1 when the response reports a system message and 0 otherwise,
         * including on a null response, so this is a flag, not a count.
         */
        void updateMessageCount(int systemMes);

        void updateTeamWorkCount(int teamWorkData);

        void setShareUrl(PersonDetailResponseBean personDetailResponseBean);

        void updateAccountManagerView(AccountManagerResponseBean accountManagerResponseBean);
    }
}
