/*
 * Declares the empty presenter and view roles that pair AllIndicatorsFragment with
 * AllIndicatorsPresenterImpl.
 */
package com.brisatia.qmppro.ui.all_indicators;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AllIndicatorsContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView<Presenter> {
    }
}
