/*
 * Pairs the edit view, which is told when a profile update succeeded, with the presenter that
 * holds the ticket and sends field updates.
 */
package com.brisatia.qmppro.ui.edit_input;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface EditInputContract {

    interface View extends BaseView<Presenter> {
        void updateSuccess();
    }

    interface Presenter extends BasePresenter {
        void setTicket(String tk);

        void updateUserProfile(String filed, String value);
    }
}
