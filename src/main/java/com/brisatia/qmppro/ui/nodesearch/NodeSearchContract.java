/*
 * Defines the view-presenter pair for node search. The presenter takes a search string and open or
 * close toggles; the view shows a result list, resets its open state, or shows an empty view.
 */
package com.brisatia.qmppro.ui.nodesearch;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;

import java.util.List;

public interface NodeSearchContract {
    interface View extends BaseView<Presenter> {
        void showSearchDataSuccess(List<SearchResultItem> list);

        void initOpenState();

        void showNoValueView();
    }

    interface Presenter extends BasePresenter {
        void getSearchData(String search);

        void updateOpenOrCloseView(boolean isOpenOrClose, boolean isHeader, boolean isBottom);
    }
}
