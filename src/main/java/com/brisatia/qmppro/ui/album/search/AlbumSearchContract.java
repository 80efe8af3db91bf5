/*
 * Pairs the search screen with its presenter. The presenter pushes its adapter and the refresh
 * state to the view; the view passes each keyword and album type to the presenter.
 */
package com.brisatia.qmppro.ui.album.search;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.album.AlbumAdapter;

public interface AlbumSearchContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        /**
         * Called by the presenter both when it is created and again on every search.
         */
        void setAdapter(AlbumAdapter mAlbumAdapter);
    }

    interface Presenter extends BasePresenter {

        /**
         * The type chooses which album list the search runs against.
         */
        void getData(String keyword,String type);
    }
}
