/*
 * Pairs the BP root view with its presenter; neither adds methods beyond the base interfaces.
 */
package com.brisatia.qmppro.ui.bp;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface BpRootContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
