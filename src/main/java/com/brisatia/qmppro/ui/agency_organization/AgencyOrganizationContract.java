/*
 * MVP contract for the agency list screen. The View controls refresh state and hosts the adapter;
 * the Presenter loads the list for a search term, type and sort code.
 */
package com.brisatia.qmppro.ui.agency_organization;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AgencyOrganizationContract {
    interface View extends BaseView<Presenter> {

        //停止刷新
        void stopRefresh(boolean success);

        //开始刷新
        void startRefresh();

        void setAdapter(AgencyOrganizationAdapter adapter);

        RecyclerView getRecyclerView();

        void showNoValueView();
    }

    interface Presenter extends BasePresenter {

        /**
         * type is 1 to 3 from the fragment's radio group; sort is the numeric code chosen in the
         * sort popup.
         */
        void getListData(String searchValue, int type, int sort);
    }
}
