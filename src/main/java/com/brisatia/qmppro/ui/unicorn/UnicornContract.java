/*
 * Declares the unicorn screen's view and presenter sides. The view handles refresh state, adapter
 * installation, a count, a header built from ShowUserHangyeResponseBean items, and switching
 * between an empty view and the list. The presenter loads first data for three string filters and
 * exposes showUserHangye.
 */
package com.brisatia.qmppro.ui.unicorn;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface UnicornContract {

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        void updateAdapter(UnicornAdapter adapter);

        void updateCount(String count);

        void updateHeader(List<ShowUserHangyeResponseBean> list);

        /**
         * Fully qualified because the nested interface is itself named View.
         */
        android.view.View getHeaderView();

        void showNovalueView();

        void showRecyclerView();
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String log, String ind, String tag);

        void showUserHangye();
    }
}
