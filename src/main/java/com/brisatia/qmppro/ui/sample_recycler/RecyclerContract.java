/*
 * Defines the list screen's presenter and view pair: the view pushes configuration and page
 * requests into the presenter, which reports back through setData or getDataError.
 */
package com.brisatia.qmppro.ui.sample_recycler;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

import java.util.ArrayList;

public interface RecyclerContract {
    interface IRecyclerPresenter extends BasePresenter {
        default void rightClick() {
        }

        void setView(IRecyclerView view);

        void setTicket(String ticket);

        default void setOtherParams(String otherParams) {
        }

        void getMoreData(int curPage, int pageNumber);
    }

    interface IRecyclerView extends BaseView<IRecyclerPresenter> {
        void setData(ArrayList alls);

        void getDataError();
    }
}
