/*
 * Defines the two sides of the project search screen: the view shows refresh state, the result
 * list and item choices, and the presenter runs keyword searches that feed that list.
 */
package com.brisatia.qmppro.ui.project.pk.search;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.ui.choose_project.ChooseProjectAdapter;

public interface SearchProjectContract {
    interface View extends BaseView<Presenter> {
        /**
         * isSuccess tells the view whether the first page of a search loaded.
         */
        void stopRefresh(boolean isSuccess);

        void updateView(ChooseProjectAdapter adapter);

        RecyclerView getRecyclerView();

        void onItemClick(SearchResponseBean.ProductBean.ListBean item);
    }

    interface Presenter extends BasePresenter {
        void search(String searchValue);
    }
}
