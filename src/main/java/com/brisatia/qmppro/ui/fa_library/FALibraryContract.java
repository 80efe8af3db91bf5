/*
 * Contract between the FA library presenter and its view. The presenter loads the industry filter
 * options and the filtered FA list, and the view shows them through its adapter, filter view and
 * refresh controls.
 */
package com.brisatia.qmppro.ui.fa_library;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface FALibraryContract {

    interface Presenter extends BasePresenter {

        void showUserHangye();

        /**
         * Each argument is one filter on the FA list request: tag, round, city and agency.
         */
        void getFaList(String tag, String lunci, String city, String agency);
    }

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void updateFilterView(List<ShowUserHangyeResponseBean> responseBeanList);

        void updateAdapter(FaLibraryAdapter adapter);

        void stopRefresh(boolean onScroll);

        void startRefresh();
    }
}
