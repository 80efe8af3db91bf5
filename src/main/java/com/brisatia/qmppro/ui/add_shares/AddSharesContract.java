/*
 * Defines the search screen's view and presenter pair. The view passes query text to
 * searchCapital, and the presenter gives back its adapter, reads the list for the empty view and
 * ends the loading overlay.
 */
package com.brisatia.qmppro.ui.add_shares;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AddSharesContract {
    interface View extends BaseView<Presenter> {
        void updateAdapter(AddSharesAdapter adapter);
        RecyclerView getRecyclerView();
        void stopRefresh();
    }
    interface Presenter extends BasePresenter {
        void searchCapital(String content);
    }
}
