/*
 * Defines the view and presenter roles for the company list screen. The presenter loads the list
 * and the status data, and the view receives the adapter, filter entries and pager pages it then
 * shows.
 */
package com.brisatia.qmppro.ui.kcb_company;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.KcbStateDistributionResponseBean;

import java.util.List;

public interface KcbCompanyContract {
    interface View extends BaseView<Presenter> {
        void updateAdapter(KcbCompanyAdapter adapter);

        RecyclerView getRecyclerView();

        /**
         * Receives status entries; a null list leaves the filter panel unbuilt.
         */
        void updateFilter(List<KcbStateDistributionResponseBean.PassListBean> list);

        /**
         * Each view becomes one pager page.
         */
        void updateStateView(List<android.view.View> list);
    }

    interface Presenter extends BasePresenter {
        /**
         * An empty string requests the unfiltered list.
         */
        void getCompanyList(String filterStr);

        void getCompanyState();
    }
}
