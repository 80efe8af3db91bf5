/*
 * Defines the contract between the agency library view and its presenter. The presenter loads
 * industry filters, agency lists and user status, and the view shows filters, swaps the list
 * adapter and controls the refresh indicator.
 */
package com.brisatia.qmppro.ui.agency_library;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface AgencyLibraryContract {
    interface View extends BaseView<Presenter> {
        void updateFilterView(List<ShowUserHangyeResponseBean> hangyeResponseBeanList);

        RecyclerView getRecyclerView();

        void updateAdapter(AgencyLibraryAdapter agencyLibraryAdapter);

        void showRefreshLayout();

        /**
         * The flag tells the view whether the request that just ended was a load-more or a
         * refresh.
         */
        void hideRefreshLayout(boolean isLoadMore);
    }

    interface Presenter extends BasePresenter {
        void showUserHangye();

        /**
         * Each filter is passed as a separate string along with the country and the search
         * keyword.
         */
        void getAgencyList(String country, String select_hy, String select_lun, String select_je, String select_ce, String select_rz, String keyword);

        void getUserStatus();
    }
}
