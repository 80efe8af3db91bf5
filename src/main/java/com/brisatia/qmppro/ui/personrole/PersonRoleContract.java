/*
 * Defines the role screen's contract: the presenter loads roles by id, and the view shows or hides
 * loading, sets tab counts and receives one list adapter per role type.
 */
package com.brisatia.qmppro.ui.personrole;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface PersonRoleContract {
    interface Presenter extends BasePresenter {
        void getPersonRole(String id);
    }

    interface View extends BaseView<Presenter> {

        void showLoadingView();

        void hideLoadingView();

        void updateTitles(int holder, int legal, int office);

        void updateAdapter(PersonRoleAdapter personRoleAdapter);
    }
}
