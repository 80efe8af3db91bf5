/*
 * Pairs a view and a presenter for the agency service list. The view exposes refresh start and
 * stop, adapter replacement, the RecyclerView, and displays for industry filters and focus fields.
 * The presenter loads the first page with the chosen filters and fetches the region, industry and
 * focus-field data.
 */
package com.brisatia.qmppro.ui.agency_service;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface AgencyServiceContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean isSuccess);

        void updateAdapter(AgencyServiceAdapter adapter);

        RecyclerView getRecyclerView();

        void updateFilterView(List<ShowUserHangyeResponseBean> responseBeans);

        void updateFocusLingyuView(String focusLingyu);
    }
    interface Presenter extends BasePresenter {
        /**
         * All five filters are passed as strings, and the contract sets no format for them.
         */
        void getFirstData(String sort, String city, String term, String industry, String type);
        void getRegionList();
        void showUserHangye();
        void showFocusLingyu2();
    }
}
