/*
 * Pairs a view that supplies the product's ticket value with a presenter that starts the
 * remaining-export check.
 */
package com.brisatia.qmppro.ui.encyclopedia_edit;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface EncyclopediaEditContract {

    interface View extends BaseView<Presenter> {
        String getTicket();
    }

    interface Presenter extends BasePresenter {
        void checkNum();
    }

}
