package com.brisatia.qmppro.ui.copy_right;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

/**
 * Empty contract: view and presenter add nothing beyond the base types.
 */
public interface CopyRightContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }

}
