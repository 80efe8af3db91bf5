/*
 * Defines the presenter and view roles for the combine list: the presenter loads a first page and
 * more pages, and hands the view a filled adapter.
 */
package com.brisatia.qmppro.ui.combine;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface CombineContract {
    interface Presenter extends BasePresenter {
        void getFirstData(String type, String ticket, String title);

        void getMoreData();
    }

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void updateAdapter(CombineAdapter adapter);
    }
}
