/*
 * Pairs the nearby-search view, which reacts to a successful check, with the presenter, which runs
 * the permission check.
 */
package com.brisatia.qmppro.ui.near_search;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface NearSearchContract {

    interface View extends BaseView<Presenter>{
        void showNearbySuccess();
    }

    interface Presenter extends BasePresenter{

        /**
         * 附近搜索权限校验
         */
        void searchNearbyAuth();

    }

}
