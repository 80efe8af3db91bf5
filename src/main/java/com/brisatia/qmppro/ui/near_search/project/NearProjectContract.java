/*
 * Defines the view-presenter pair for the nearby project list; unlike the agency contract, the
 * view also supplies a header view, and getFirstData takes an int type along with the location and
 * keyword.
 */
package com.brisatia.qmppro.ui.near_search.project;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface NearProjectContract {
    interface View extends BaseView<Presenter> {

        android.view.View getHeaderView();

        void updateAdapter(NearProjectAdapter adapter);

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean isSuccess);

    }

    interface Presenter extends BasePresenter {

        void getFirstData(String location, String keyStr, int type);
    }
}
