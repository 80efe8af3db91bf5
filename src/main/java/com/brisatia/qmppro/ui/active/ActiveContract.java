/*
 * Empty presenter and view contracts for the active screen, with the view tied to its presenter
 * type through BaseView.
 */
package com.brisatia.qmppro.ui.active;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ActiveContract {
    interface Presenter extends BasePresenter{
    }

    interface View extends BaseView<Presenter> {
    }
}
