/*
 * Pairs the project search view with its presenter. The presenter loads the first and later pages
 * for a search string and drives the view's refresh indicator, list adapter and final selection.
 */
package com.brisatia.qmppro.ui.choose_project;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ChooseProjectContract {
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean isEnd);

        void updateAdapter(ChooseProjectAdapter mAdapter);

        /**
         * Hands the chosen project's name and ticket back to the caller.
         */
        void selectedItem(String projectName, String projectTicket);
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String searchValue);

        void getMoreData();

        void setType(String type);
    }
}
