/*
 * Defines the view/presenter pair for the peer-exchange screen. The presenter loads three
 * match-level lists and checks the visit quota before chatting. The view takes one adapter per
 * section, shows or hides each section, and opens the chat.
 */
package com.brisatia.qmppro.ui.peer_exchange;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface PeerExchangeContract {
    interface View extends BaseView<Presenter> {

        void updateHighAdapter(PeerExchangeAdapter peerExchangeAdapter);

        void updateLowAdapter(PeerExchangeAdapter peerExchangeAdapter);

        void updateMidAdapter(PeerExchangeAdapter peerExchangeAdapter);

        void hideProgress();

        void showHigh(boolean flag);

        void showLow(boolean flag);

        void showMid(boolean flag);

        /**
         * The fragment opens the chat at once when flag is 1; otherwise it works out the remaining
         * free chances as surplusTotal minus accessTotal.
         */
        void showVisitNumSuccess(int accessTotal, int surplusTotal, int flag);

        void showVisitNumFailed(int code, String msg);

        void toDetailChat(String usercode, String usernamething, String headerIcon);
    }

    interface Presenter extends BasePresenter {

        void getData(String ticket, String from);

        void toChat();

        void toContactUser();
    }
}
