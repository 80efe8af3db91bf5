/*
 * Declares the two sides of the list screen: a view that takes a loaded page or an error, and a
 * presenter that fetches pages and is given its view and settings.
 */
package com.brisatia.qmppro.ui.sample_recycler.has_top;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

public interface HasTopRecyclerContract {
    interface IHasTopRecyclerView extends BaseView<IHasTopRecyclerPresenter> {
        void setData(ArrayList arrayList);
        void getDataError();
        default void getData() {};
    }

    interface IHasTopRecyclerPresenter extends BasePresenter {
        /**
         * The activity passes the 1-based page number as i and the page size as j.
         */
        void getMoreData(int i, int j);
        default void getData(HashMap<String, Object> map) {};

        void setTicket(String ticket);

        void setView(IHasTopRecyclerView view);

        default void setViewName(String viewName) {}
    }
}
