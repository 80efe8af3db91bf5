/*
 * Declares the empty presenter and view roles that pair IndicatorsFragment with
 * IndicatorsPresenterImpl.
 */
package com.brisatia.qmppro.ui.all_indicators.child;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface IndicatorsContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView<Presenter> {
    }
}
