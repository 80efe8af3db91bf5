package com.brisatia.qmppro.ui.copy_right.book;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface CopyBookContract {

    interface View extends BaseView<CopyBookContract.Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        /**
         * The presenter needs this to attach load-more and the empty view to the list.
         */
        RecyclerView getRecyclerView();

        void updateAdapter(CopyBookAdapter adapter);

    }

    interface Presenter extends BasePresenter {
        /**
         * Resets paging and loads page 1 for this ticket.
         */
        void getFirstData(String ticket);
    }

}
