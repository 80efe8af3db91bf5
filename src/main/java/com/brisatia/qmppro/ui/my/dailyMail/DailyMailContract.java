/*
 * Pairs the daily mail screen with its presenter: the presenter loads and changes the
 * subscription, and the view shows the resulting switch state and email.
 */
package com.brisatia.qmppro.ui.my.dailyMail;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface DailyMailContract {
    interface View extends BaseView<Presenter> {
        void updateSubscribeState(boolean state);

        void updateEmail(String state);
    }

    interface Presenter extends BasePresenter {
        void getData();

        void changeSubscribe(String lastSubscribeState, String lastEmail, boolean isFinish);
    }
}
