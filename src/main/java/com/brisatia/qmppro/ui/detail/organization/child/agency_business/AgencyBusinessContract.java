/*
 * Pairs the agency business list view with its presenter: the presenter loads data by ticket and
 * hands the view an adapter, while the view drives the refresh indicator.
 */
package com.brisatia.qmppro.ui.detail.organization.child.agency_business;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AgencyBusinessContract {
    interface View extends BaseView<Presenter>{

        void startRefresh();
        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();
        void updateAdapter(AgencyBusinessAdapter businessAdapter);
    }
    interface Presenter extends BasePresenter{
        void getFirstData(String ticket);
    }

}
