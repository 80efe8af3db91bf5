/*
 * Declares the two roles of the award editing screen: the view validates and submits the form and
 * finishes with a result, and the presenter builds save and delete requests that carry a
 * previously set ticket.
 */
package com.brisatia.qmppro.ui.edit_award;

import android.content.Intent;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface EditAwardContract {

    interface View extends BaseView<Presenter> {

        void toEditInform(Intent intent, int what);

        void setSubmitClick();

        void setResultIntent(Intent intent, int resultOk);

    }

    interface Presenter extends BasePresenter {
        //业务
        void editAward(String winexpId, String prizeName, String prizeDate, String awards);

        void setTicket(String ticket);

        void delSubmitClick(String winexpId);
    }

}
