/*
 * Sets the calls between the news list view and its presenter: the presenter parses detailUrl,
 * exposes the ticket and loads pages, while the view hosts the adapter and the refresh state.
 */
package com.brisatia.qmppro.ui.detail.project.child.news.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ProductNewsContract {

    interface View extends BaseView<Presenter> {
        void updateAdapter(ProductNewsAdapter adapter);

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();
    }

    interface Presenter extends BasePresenter {
        void setDetailUrl(String detailUrl);

        String getTicket();

        void getFirstData();
    }

}
