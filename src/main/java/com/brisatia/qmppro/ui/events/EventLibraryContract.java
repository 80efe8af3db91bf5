package com.brisatia.qmppro.ui.events;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

/**
 * Contract between the event library page and its presenter.
 */
public interface EventLibraryContract {

    interface View extends BaseView<Presenter> {
        /**
         * Receives the industries offered by the list filters.
         */
        void updateFilterData(List<ShowUserHangyeResponseBean> beanList);
    }

    interface Presenter extends BasePresenter {
        /**
         * Loads the first-level industries for the filters.
         */
        void showUserHangye();
    }
}
