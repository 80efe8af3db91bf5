/*
 * Defines the two sides of the project-library search screen: the presenter takes a search string,
 * and the view switches between list and empty states, receives the result adapter and toggles the
 * refresh spinner.
 */
package com.brisatia.qmppro.ui.project_librrary.search;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.search.adapter.SearchResultAdapter;

public interface ProjectLibrarySearchContract {
    interface Presenter extends BasePresenter {
        void getData(String searchText);
    }

    interface View extends BaseView<Presenter> {
        void showNoValueView();

        void showRecyclerView();

        void setAdapter(SearchResultAdapter adapter);

        void showSwipe();

        void hideSwipe();
    }
}
