/*
 * Pairs an empty view and presenter interface for the work place screen.
 */
package com.brisatia.qmppro.ui.work_place;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface WorkPlaceContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }

}
