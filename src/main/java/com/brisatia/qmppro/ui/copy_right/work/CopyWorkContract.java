package com.brisatia.qmppro.ui.copy_right.work;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface CopyWorkContract {

    interface View extends BaseView<Presenter> {


        void startRefresh();

        /**
         * The flag is passed to the refresh layout so the header can show success or failure.
         */
        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(CopyWorkAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String copyTicket);
    }
}
